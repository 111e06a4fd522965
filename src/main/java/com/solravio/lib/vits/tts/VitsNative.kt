/*
 * Binds Kotlin to the native tts library through JNI: the library is loaded in the instance
 * initializer, and the external methods set up a model, run synthesis, convert audio and release
 * native state.
 */
package com.solravio.lib.vits.tts

import android.content.res.AssetManager

class VitsNative {

    external fun init(
        assetManager: AssetManager?,
        path: String,
        voice_convert: Boolean,
        multi: Boolean,
        n_vocab: Int
    ): Boolean

    /**
     * The result may be null; Vits passes it unchanged to its chunk callbacks.
     */
    external fun forward(
        x: IntArray,
        vulkan: Boolean,
        multi: Boolean,
        sid: Int,
        noise_scale: Float,
        noise_scale_w: Float,
        length_scale: Float,
        num_threads: Int
    ): FloatArray?

    external fun convert(
        audio: FloatArray,
        raw_sid: Int,
        target_sid: Int,
        vulkan: Boolean,
        num_threads: Int
    ): FloatArray

    external fun clear()

    init {
        System.loadLibrary("tts")
    }

}
