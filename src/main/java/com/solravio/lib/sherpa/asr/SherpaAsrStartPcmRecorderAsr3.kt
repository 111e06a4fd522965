package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.sherpa
import scope.GScope
import app.ui.Logger
import io.reactivex.functions.Consumer

private fun startPcmRecorderAsr3(onText: ((String) -> Unit)?) = Consumer<Pair<ShortArray, Int>> { (buffer, count) ->
    Logger.d("SherpaAsr", "buffer received. count = $count")
    // Converts the first count 16-bit samples to [-1, 1); 16384 becomes 0.5.
    val samples = FloatArray(count) { buffer[it] / 32768.0f }
    sherpa?.acceptSamples(samples)
    GScope.launch {
        recognizeAndReport(onText)
    }
}
