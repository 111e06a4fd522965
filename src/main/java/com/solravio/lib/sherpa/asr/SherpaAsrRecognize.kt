package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.decodeAndGetText
import app.ui.Logger

private suspend fun recognizeAndReport(onText: ((String) -> Unit)?) {
    val text = decodeAndGetText()
    // Empty results are dropped, so onText only receives non-empty text.
    if (text.isNotEmpty()) {
        //文本输出
        Logger.i("SherpaAsr", "Sherpa.text = $text")
        onText?.invoke(text)
    }
}
