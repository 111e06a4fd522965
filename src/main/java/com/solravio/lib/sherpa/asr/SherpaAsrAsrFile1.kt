package com.solravio.lib.sherpa.asr

import app.audio.aac.FileAsrRunner
import com.solravio.lib.sherpa.asr.SherpaAsr.ASREvent
import com.solravio.lib.sherpa.asr.SherpaAsr.sherpa
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.ui.Logger
import java.io.File

/**
 * Only .m4a and .mp3 names pass; any other file reports ASREvent(1) and closes the channel.
 */
private suspend fun ProducerScope<ASREvent>.asrFile1(file: File) {
    if (!file.exists()) {
        trySend(ASREvent(2))
        close()
        return
    }

    if (!file.name.endsWith(".m4a") && !file.name.endsWith(".mp3")) {
        trySend(ASREvent(1))
        close()
        awaitClose()
        return
    }

    // Reset before feeding so earlier samples don't carry into this file.
    sherpa?.reset()
    FileAsrRunner.decodeFile(
        file, { samples -> sherpa?.acceptSamples(samples) },
        { sherpa?.decode() },
        { text ->
            Logger.i("文件识别中:", "text = $text")
            trySend(ASREvent(0, text))
        })
    awaitClose()
}
