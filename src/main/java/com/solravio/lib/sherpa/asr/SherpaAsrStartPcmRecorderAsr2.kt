package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.sherpa
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Resets sherpa each time it fires, discarding previously accepted samples.
 */
private val startPcmRecorderAsr2 = Consumer<Disposable> {
    sherpa?.reset()
}
