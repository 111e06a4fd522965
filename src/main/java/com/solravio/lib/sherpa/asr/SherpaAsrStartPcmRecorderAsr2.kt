package com.solravio.lib.sherpa.asr

import com.solravio.lib.sherpa.asr.SherpaAsr.sherpa
import yt.w_2
import zn.g_2

/**
 * Resets sherpa each time it fires, discarding previously accepted samples.
 */
private val startPcmRecorderAsr2 = g_2<w_2> {
    sherpa?.reset()
}
