package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.InitEvent
import com.solravio.lib.sherpa.asr.SherpaAsr.flowBus
import download2.DownloadProgress
import app.exception.GException
import app.ui.Logger

/**
 * Maps download state to init event: 0→0, 1→1, 2→3, 3→2.
 */
private suspend fun handleInitProgress(b: DownloadProgress) {
    when (b.state) {
        // 下载开始
        0 -> {
            flowBus.post(InitEvent(0))
            Logger.d("SherpaAsr", "Sherpa download start, content length = ${b.contentLength}")
        }
        // 下载中
        1 -> {
            // Lengths narrow to Int, so counts are exact only below 2^31 bytes.
            flowBus.post(InitEvent(1, b.currentLength.toInt(), b.contentLength.toInt()), false)
            Logger.d("SherpaAsr", "Sherpa download progress, ${b.currentLength} / ${b.contentLength}")
        }
        // 下载完成
        2 -> {
            flowBus.post(InitEvent(3), false)
        }
        // 下载失败
        3 -> {
            flowBus.post(InitEvent(2))
            // Throwing ends the flow, so onDownloadEnd and onInitError both see this failure.
            throw GException(0, b.exception)
        }
        else -> {
            Logger.d("SherpaAsr", "EVENT_OTHER")
        }
    }
}
