/*
 * Exposes a native function from the "asr" library that reads a wave file through an AssetManager
 * into float samples, or returns null.
 */
package com.solravio.lib.sherpa.asr

import android.content.res.AssetManager

class WaveReader {
    companion object {
        external fun readWave(
            assetManager: AssetManager,
            filename: String,
            expected_sample_rate: Float = 16000.0f
        ): FloatArray?

        init {
            System.loadLibrary("asr")
        }
    }
}
