package download2

/**
 * One step of a download: [state] 0 started ([contentLength] known so far), 1 progress
 * ([currentLength] of [contentLength]), 2 completed (file at [path]), 3 failed ([exception]).
 */
data class DownloadProgress(
    val state: Int,
    val contentLength: Long = 0,
    val currentLength: Long = 0,
    val path: String? = null,
    val exception: Throwable? = null
)
