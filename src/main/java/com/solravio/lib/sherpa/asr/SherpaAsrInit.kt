package com.solravio.lib.sherpa.asr

import android.content.Context
import com.solravio.lib.sherpa.asr.SherpaAsr.InitEvent
import com.solravio.lib.sherpa.asr.SherpaAsr.errorRet
import com.solravio.lib.sherpa.asr.SherpaAsr.flowBus
import com.solravio.lib.sherpa.asr.SherpaAsr.initializing
import com.solravio.lib.sherpa.asr.SherpaAsr.modelLoaded
import app.ui.DeviceUtil
import download2.GDownloader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 最小单元加载
 */
internal suspend fun CoroutineScope.initAsr(context: Context) {
    // Re-post InitEvent(8) so a late caller still sees completion. A concurrent call returns
    // silently.
    if (modelLoaded) {
        flowBus.post(InitEvent(8))
        return
    } else if (initializing) {
        return
    }
    // Set before downloading so overlapping calls return early. The error from any earlier attempt
    // is cleared.
    initializing = true
    errorRet = null
    val time = Ref.LongRef().also {
        it.element = System.currentTimeMillis()
    }

    val outDir = DeviceUtil.getModelDir()
    val outFileName = "asr_model_1.1.0.zip"
    // onCompletion also gets any download error, and catch handles exceptions from both stages.
    GDownloader.download("https://models.example/download/asr_model_1.1.0", outDir, outFileName)
        .buffer()
        .onEach { b ->
            handleInitProgress(b)
        }.onCompletion { e1 ->
            onDownloadEnd(time,outDir,outFileName,context,e1)
        }.catch { e1 ->
            onInitError(e1)
        }.collect()
}
