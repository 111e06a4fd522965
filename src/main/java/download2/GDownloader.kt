/*
 * Wraps OkDownload so a caller can collect one file download as a Flow of DownloadProgress items.
 * The init block installs the library singleton before download enqueues any task. download then
 * builds a task and enqueues it with a listener that turns library callbacks into trySend calls on
 * the callbackFlow channel. Byte counts build up in two locals guarded by the listener's monitor,
 * and taskEnd closes the flow normally on completion or with an exception otherwise. Cancelling
 * collection cancels the task through awaitClose.
 */
package download2

import app.ui.OkHttpProvider
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.solravio.lib.base.BaseApp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.Logger
import java.io.File

object GDownloader {

    const val TAG = "GDownloader"

    /**
     * Runs once, on first access to GDownloader, so the singleton is already set by the time
     * download builds and enqueues a task.
     */
    init {
        // Downloads go through the app's one OkHttpClient (and so to the server it points at).
        OkDownload.setSingletonInstance(
            OkDownload.Builder(BaseApp.get())
                .connectionFactory(DownloadOkHttp3Connection.Factory().setBuilder(OkHttpProvider.client().newBuilder()))
                .build()
        )
    }

    /**
     * Returns a cold flow: no task starts until collection, and each collection builds and
     * enqueues a new task that writes to the same file and name.
     */
    suspend fun download(url: String, file: File, fileName: String): Flow<DownloadProgress> {
        // The counters are created once per call and shared by every collection of the flow
        var totalLength = 0L
        var downloadedBytes = 0L

        return callbackFlow<DownloadProgress> {

            // Callbacks run on the library's worker threads rather than the UI thread, and
            // progress callbacks are spaced at least 200 ms apart, so one fetchProgress may cover
            // many read buffers.
            val task = DownloadTask.Builder(url, file)
                .setFilename(fileName)
                .setAutoCallbackToUIThread(false)
                .setPriority(1)
                .setWifiRequired(false)
                .setMinIntervalMillisCallbackProcess(200)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(65536)
                .setSyncBufferIntervalMillis(2000)
                .build()
            task.enqueue(object : DownloadListener {
                    override fun fetchStart(
                        task: DownloadTask,
                        blockIndex: Int,
                        contentLength: Long
                    ) {
                        Logger.d(TAG, "fetchStart, blockIndex = $blockIndex, contentLength = $contentLength")
                        // Block lengths add up to the whole size: blocks of 400 and 600 bytes give
                        // a total of 1000.
                        // Blocks run on their own threads: one at a time adds and reports.
                        synchronized(this) {
                            totalLength += contentLength
                            // The first argument is 0 here, 1 in fetchProgress, 2 on completion
                            // and 3 on failure, so a collector can tell the items apart.
                            trySend(DownloadProgress(0, totalLength))
                        }
                    }

                    override fun fetchProgress(
                        task: DownloadTask,
                        blockIndex: Int,
                        increaseBytes: Long
                    ) {
                        Logger.d(TAG, "fetchProgress, blockIndex = $blockIndex, increaseBytes = $increaseBytes")

                        synchronized(this) {
                            // With blocks of 400 and 600 bytes already added by fetchStart,
                            // increments of 100 and then 50 send two updates with total 1000, the
                            // second with 150 downloaded.
                            downloadedBytes += increaseBytes
                            trySend(DownloadProgress(1, totalLength, downloadedBytes))
                        }
                    }


                    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
                        Logger.d(TAG, "taskEnd")

                        when(cause) {
                            EndCause.COMPLETED -> {
                                // Rebuilds the path from the same directory and name the task was
                                // built with.
                                val path = File(file, fileName).absolutePath
                                trySend(DownloadProgress(2, path = path))
                                close()
                            }
                            EndCause.ERROR -> {
                                trySend(DownloadProgress(3, exception = e))
                                // Sends the error item first, then closes with the same exception,
                                // so the collecting coroutine also throws it after receiving the
                                // item.
                                close(e!!)
                            }
                            else -> {
                                // Every other end cause, for example CANCELED, is reported as a
                                // generic failure; the sent item and the close carry two separate
                                // exception objects.
                                val e = RuntimeException("Download failed")
                                trySend(DownloadProgress(3, exception = e))
                                close(RuntimeException("失败了"))
                            }
                        }

                    }

                    // The remaining callbacks only log and send nothing, so a collector sees only
                    // the start, progress and end items.
                    override fun taskStart(task: DownloadTask) {
                        Logger.d(TAG, "taskStart")
                    }

                    override fun connectTrialStart(
                        task: DownloadTask,
                        requestHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectTrialStart")
                    }

                    override fun downloadFromBeginning(
                        task: DownloadTask,
                        info: BreakpointInfo,
                        cause: ResumeFailedCause
                    ) {
                        Logger.d(TAG, "downloadFromBeginning")
                    }

                    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                        Logger.d(TAG, "downloadFromBreakpoint")
                    }

                    override fun connectStart(
                        task: DownloadTask,
                        blockIndex: Int,
                        requestHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectStart")
                    }

                    override fun connectTrialEnd(
                        task: DownloadTask,
                        responseCode: Int,
                        responseHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectTrialEnd")
                    }

                    override fun fetchEnd(
                        task: DownloadTask,
                        blockIndex: Int,
                        contentLength: Long
                    ) {
                        Logger.d(TAG, "fetchEnd")
                    }

                    override fun connectEnd(
                        task: DownloadTask,
                        blockIndex: Int,
                        responseCode: Int,
                        responseHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectEnd")
                    }
                })

            // Keeps the producer suspended until the listener calls close or the collector
            // cancels, then cancels the task. callbackFlow rejects a block that returns without it.
            awaitClose { task.cancel() }
        }
    }
}
