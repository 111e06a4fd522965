package com.solravio.lib.sherpa.asr

import android.content.Context
import app.ui.DeviceUtil
import app.ui.Logger
import app.ui.ZipUtils
import scope.GScope
import java.io.File

/**
 * On-device speech recognition (Sherpa). The model is a zip downloaded into the model folder and
 * unzipped next to it.
 */
object SherpaAsr {
    var sherpa: Sherpa? = null
    var modelLoaded = false
    var initializing = false

    /**
     * Loads the model when it is already downloaded and unzipped; downloads nothing, so a first
     * start without the model leaves recognition unloaded.
     */
    fun initWithoutDownload(context: Context) {
        if (modelLoaded || initializing) {
            return
        }
        val outDir = DeviceUtil.getModelDir()
        val zipFile = File(outDir, "asr_model_1.1.0.zip")
        val targetDir = File(outDir, "asr_model_1.1.0")
        if (!zipFile.exists() || !ZipUtils.isUnzipped(zipFile.absolutePath, targetDir.absolutePath)) {
            Logger.i("SherpaAsr", "Sherpa model not downloaded yet")
            return
        }
        initializing = true
        GScope.launch {
            try {
                if (sherpa == null) {
                    sherpa = Sherpa.get(context, targetDir.absolutePath)
                }
                modelLoaded = sherpa != null
            } finally {
                initializing = false
            }
        }
    }
}
