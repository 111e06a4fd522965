package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.errorRet
import com.solravio.lib.sherpa.asr.SherpaAsr.initializing
import app.exception.GException
import app.ui.Logger

/**
 * Clears initializing so a later initAsr can retry. Errors other than GException leave errorRet
 * null.
 */
private suspend fun onInitError(e1: Throwable) {
        initializing = false
    errorRet = e1 as? GException
    errorRet?.let {
        //查看Cause错误，方便分析定位
        it.realCause?.let { realCause ->
            Logger.e(realCause)
            realCause.printStackTrace()
        }
    }
    }
