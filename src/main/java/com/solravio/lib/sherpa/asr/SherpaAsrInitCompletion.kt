package com.solravio.lib.sherpa.asr

import android.content.Context
import com.solravio.lib.sherpa.asr.SherpaAsr.InitEvent
import com.solravio.lib.sherpa.asr.SherpaAsr.flowBus
import com.solravio.lib.sherpa.asr.SherpaAsr.initializing
import com.solravio.lib.sherpa.asr.SherpaAsr.modelLoaded
import com.solravio.lib.sherpa.asr.SherpaAsr.sherpa
import app.exception.GException
import app.ui.Logger
import app.ui.ZipUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Runs when the download ends. Stages post unzip events 4→5 (6 on failure), then load events 7→8
 * (9 on failure).
 */
private suspend fun onDownloadEnd(
    time: Ref.LongRef,
    outDir: File,
    outFileName: String,
    context: Context,
    e1: Throwable?
) {
    Logger.d("SherpaAsr", "Sherpa download end, cost time = ${(System.currentTimeMillis() - time.element)}")
    if (e1 != null) {
        throw GException(0, e1 as? Exception)
    }
    //执行模型解压
    time.element = System.currentTimeMillis()
    Logger.d("SherpaAsr", "Sherpa unzip models start")
    val zipFileObj = File(outDir, outFileName)
    // A zip under 100 MiB (104,857,600 bytes) counts as incomplete.
    if (!zipFileObj.exists() || zipFileObj.length() < 100L * 1024 * 1024) {
        throw GException(0)
    }
    flowBus.post(InitEvent(4), false)
    val targetDir = File(outDir, "asr_model_1.1.0")

    try {
        // Unzip is skipped when already extracted, so a repeat init reuses the files.
        if (ZipUtils.isUnzipped(zipFileObj.absolutePath, targetDir.absolutePath).not()) {
            ZipUtils.unzip(zipFileObj, targetDir)
        }
    } catch (e: Exception) {
        flowBus.post(InitEvent(6))
        throw GException(1, e)
    }
    flowBus.post(InitEvent(5), false)
    Logger.d(
        "SherpaAsr",
        "Sherpa unzip models finish, cost time = ${(System.currentTimeMillis() - time.element)}"
    )
    //解压完成后，再进行初始化
    time.element = System.currentTimeMillis()
    Logger.d("SherpaAsr", "Sherpa init start")
    // On failure, the zip and extracted files are both removed, so the next init downloads again.
    if (ZipUtils.isUnzipped(zipFileObj.absolutePath, targetDir.absolutePath)) {
        flowBus.post(InitEvent(7), false)
        try {
            // An existing sherpa instance is kept and not rebuilt.
            if (sherpa == null) {
                sherpa = Sherpa.get(context, targetDir.absolutePath)
            }
            modelLoaded = sherpa != null
        } catch (e: Exception) {
            flowBus.post(InitEvent(9))
            throw GException(4)
        }
        flowBus.post(InitEvent(8))
        Logger.d(
            "SherpaAsr",
            "Sherpa init finish, cost time = ${(System.currentTimeMillis() - time.element)}"
        )
        // Only success clears the flag here; every throw above reaches onInitError, which clears
        // it.
        initializing = false
    } else {
        Logger.i("SherpaAsr", "Sherpa unzip error")
        if (zipFileObj.exists()) {
            zipFileObj.deleteRecursively()
        }
        if (targetDir.exists()) {
            targetDir.deleteRecursively()
        }
        flowBus.post(InitEvent(6))
        throw GException(1)
    }
}
