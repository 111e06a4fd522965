package download2

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import download.task.DownloadResult
import download.task.ResumeCheckError
import com.liulishuo.okdownload.DownloadTask
import download.TransferListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.Logger
import java.io.File

object GDownloader {

    const val TAG = "GDownloader"


    suspend fun download(url: String, file: File, fileName: String): Flow<DownloadProgress> {
        // The counters are created once per call and shared by every collection of the flow
        var totalLength = 0L
        var downloadedBytes = 0L

        // The listener is registered inside the producer block, so each collection enqueues a new
        // download that adds to the same counters.
        return callbackFlow<DownloadProgress> {

            DownloadTask.Builder(url, file)
                .setFilename(fileName)
                .setAutoCallbackToUIThread(false)
                .setOverwrite(true)
                .setPriority(1)
                .setWifiRequired(false)
                .setMinIntervalMillisCallbackProcess(200)
                .setForceDownload(false)
                .setAutoCreateDirectory(true)
                .setRetryTimes(0)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(65536)
                .setSyncBufferIntervalMillis(2000)
                .build()
                .enqueue(object : TransferListener {
                    override fun onBlockStart(
                        task: DownloadTask,
                        blockIndex: Int,
                        contentLength: Long
                    ) {
                        Logger.d(TAG, "fetchStart, blockIndex = $blockIndex, contentLength = $contentLength")
                        // Block lengths add up to the whole size: blocks of 400 and 600 bytes give
                        // a total of 1000.
                        totalLength += contentLength
                        // trySend never suspends the listener thread. If the channel buffer is
                        // full, this update is dropped rather than queued.
                        trySend(DownloadProgress(0, totalLength))
                    }

                    override fun onProgress(
                        task: DownloadTask,
                        blockIndex: Int,
                        increaseBytes: Long
                    ) {
                        Logger.d(TAG, "fetchProgress, blockIndex = $blockIndex, increaseBytes = $increaseBytes")

                        // Increments accumulate across all blocks, so 200 then 300 bytes report
                        // 500 downloaded.
                        downloadedBytes += increaseBytes
                        trySend(DownloadProgress(1, totalLength, downloadedBytes))
                    }


                    override fun onFailed(task: DownloadTask, cause: DownloadResult, e: Exception?) {
                        Logger.d(TAG, "taskEnd")

                        // Every end result, success included, arrives through this callback, so
                        // completion is handled here too.
                        when(cause) {
                            DownloadResult.COMPLETED -> {
                                val path = File(file, fileName).absolutePath
                                trySend(DownloadProgress(2, path = path))
                                // Closing without a cause ends the flow normally after the path
                                // has been sent.
                                close()
                            }
                            DownloadResult.ERROR -> {
                                trySend(DownloadProgress(3, error = e))
                                // Closing with the exception makes collectors see it thrown after
                                // the failure item is delivered.
                                close(e!!)
                            }
                            else -> {
                                val e = RuntimeException("Download failed")
                                trySend(DownloadProgress(3, error = e))
                                close(RuntimeException("失败了"))
                            }
                        }

                    }

                    override fun onStarted(task: DownloadTask) {
                        Logger.d(TAG, "taskStart")
                    }

                    override fun onResponseHeaders(
                        task: DownloadTask,
                        requestHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectTrialStart")
                    }

                    override fun onConnected(
                        task: DownloadTask,
                        info: BreakpointInfo,
                        cause: ResumeCheckError
                    ) {
                        Logger.d(TAG, "downloadFromBeginning")
                    }

                    override fun onRestart(task: DownloadTask, info: BreakpointInfo) {
                        Logger.d(TAG, "downloadFromBreakpoint")
                    }

                    override fun onBlockHeaders(
                        task: DownloadTask,
                        blockIndex: Int,
                        requestHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectStart")
                    }

                    override fun onTrialConnected(
                        task: DownloadTask,
                        responseCode: Int,
                        responseHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectTrialEnd")
                    }

                    override fun onBlockComplete(
                        task: DownloadTask,
                        blockIndex: Int,
                        contentLength: Long
                    ) {
                        Logger.d(TAG, "fetchEnd")
                    }

                    override fun onRetryResponse(
                        task: DownloadTask,
                        responseCode: Int,
                        retryIndex: Int,
                        responseHeaderFields: MutableMap<String, MutableList<String>>
                    ) {
                        Logger.d(TAG, "connectEnd")
                    }
                })

            // Keeps the producer suspended until the listener calls close or the collector
            // cancels. callbackFlow rejects a block that returns without it.
            awaitClose()
        }
    }
}
