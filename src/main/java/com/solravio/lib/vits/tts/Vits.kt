/*
 * Wraps a native VITS text-to-speech model: new starts loading config.json and the model on the
 * shared executor, and later calls turn text or phonemes into audio that is either played through
 * a VitsPlayer or collected into a WAV file. Text goes through synthesize, which picks a Chinese
 * or English processor by the config language. synthesizePhoneme then splits the phonemes into
 * label chunks and runs the native forward on each one. Results reach callers as (samples, isEnd)
 * callbacks that finish with one null chunk flagged as the end. vitsNative, vitsConfig and player
 * are shared state, and clear drops the native model and the player.
 */
package com.solravio.lib.vits.tts

import android.net.Uri
import app.ui.FileUtil
import app.ui.JsonUtils
import com.solravio.lib.base.BaseApp
import com.solravio.lib.vits.tts.data.VConfig
import com.solravio.lib.vits.tts.text.TextCNProcessor
import com.solravio.lib.vits.tts.text.TextENProcessor
import com.solravio.lib.vits.tts.utils.WaveUtil
import app.ui.Logger
import ui.ext.UriExtKt
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class Vits {

    /**
     * Created lazily on the first callback of synthesize2Play and kept across calls until clear.
     */
    private var player: VitsPlayer? = null

    private var vitsNative: VitsNative? = null
    /**
     * Supplies the sample rate, language code, symbol count and speaker list; it stays null until
     * loadModel has assigned it.
     */
    internal var vitsConfig: VConfig? = null

    /**
     * Suspends until synthesis sends its end flag; a null or empty phoneme returns the path at
     * once, without writing a file.
     */
    suspend fun synthPhoneme2File(phoneme: String?, outFile: File): String = suspendCoroutine {
        if (phoneme.isNullOrEmpty()) {
            it.resume(outFile.absolutePath)
            return@suspendCoroutine
        }
        // Chunks are collected and written as one WAV file once synthesis ends
        var outArray: FloatArray = floatArrayOf()
        synthesizePhoneme(phoneme) { samples, isEnd ->
            try {
                samples?.also {
                    if (it.isNotEmpty()) {
                        outArray += it
                    }
                }
                if (isEnd) {
                    if (outArray.isNotEmpty()) {
                        // Falls back to 22050 Hz when the config or its data is missing; playback
                        // uses the same fallback.
                        val samplingRate = vitsConfig?.vitsData?.samplingRate ?: 22050
                        WaveUtil.writeWav(outArray, samplingRate, outFile.absolutePath)
                    }
                    it.resume(outFile.absolutePath)
                }
            } catch (e: Exception) {
                it.resumeWithException(e)
            }
        }
    }

    /**
     * onStart runs at once on the caller's thread, each chunk goes to the player as it arrives,
     * and onEnd runs after the end flag.
     */
    fun synthesize2Play(inText: String, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        onStart?.invoke()
        synthesize(inText) { samples, isEnd ->
            if (player == null) {
                val samplingRate = vitsConfig?.vitsData?.samplingRate ?: 22050
                player = VitsPlayer(samplingRate)
            }
            if (samples != null && samples.isNotEmpty()) {
                player?.writeFloatArray(samples)
            }
            if (isEnd) {
                // The player is paused rather than stopped, so it stays ready for the next call;
                // only clear stops and releases it.
                player?.pause()
                onEnd?.invoke()
            }
        }
    }

    /**
     * Uses the same collection scheme as synthPhoneme2File, but converts the text to phonemes
     * first; null or empty text returns the path immediately.
     */
    suspend fun synthesizeLine2File(inText: String?, outFile: File): String = suspendCoroutine {
        if (inText.isNullOrEmpty()) {
            it.resume(outFile.absolutePath)
            return@suspendCoroutine
        }
        // Chunks are collected and written as one WAV file once synthesis ends
        var outArray: FloatArray = floatArrayOf()
        synthesize(inText) { samples, isEnd ->
            try {
                samples?.also {
                    if (it.isNotEmpty()) {
                        outArray += it
                    }
                }
                if (isEnd) {
                    // If no chunk carried samples, for example when the model is not loaded, no
                    // file is written, yet the path is still returned, so the caller cannot assume
                    // the file exists.
                    if (outArray.isNotEmpty()) {
                        val samplingRate = vitsConfig?.vitsData?.samplingRate ?: 22050
                        WaveUtil.writeWav(outArray, samplingRate, outFile.absolutePath)
                    }
                    it.resume(outFile.absolutePath)
                }
            } catch (e: Exception) {
                it.resumeWithException(e)
            }
        }
    }

    private fun loadModel(uri: Uri) {
        executor.launch {
            // The config path joins the URI and "config.json" with no separator, so the URI has to
            // end with a path separator; asset URIs keep their full string, while others use only
            // the path.
            vitsConfig = if (UriExtKt.isAssetUri(uri)) {
                JsonUtils.fromJson(
                    FileUtil.readText(Uri.parse(uri.toString() + VITS_CONFIG_NAME)),
                    VConfig::class.java
                )
            } else {
                JsonUtils.fromJson(
                    FileUtil.readText(Uri.parse(uri.path + VITS_CONFIG_NAME)),
                    VConfig::class.java
                )
            }

            val config = vitsConfig
            if (config != null) {
                val vn = VitsNative()
                // An AssetManager is passed only for asset URIs, and the native model path is the
                // authority followed by the path.
                val assetManager = if (UriExtKt.isAssetUri(uri)) {
                    BaseApp.get().assets
                } else {
                    null
                }
                // The vocabulary size given to the native init is the number of symbols in the
                // config.
                val vitInitResult = vn.init(assetManager, uri.authority + uri.path, false, false, config.symbols.size)
                if (vitInitResult) {
                    Logger.info(TAG, "Vits initialize success")
                } else {
                    Logger.info(TAG, "Vits initialize fail")
                }
                vitsNative = vn
            } else {
                Logger.error(TAG, "vitsConfig == null")
            }
        }
    }

    private fun synthesize(inText: String, callback: ((FloatArray?, Boolean) -> Unit)) {
        executor.launch {
            if (vitsNative == null) {
                Logger.error(TAG, "config == null")
                callback(null, true)
                return@launch
            }
            // Language code 0 selects the Chinese processor; any other value, or a missing config,
            // selects English, because null == 0 is false.
            val isCn = vitsConfig?.vitsData?.language == 0
            val phoneme = if (isCn) {
                TextCNProcessor.INSTANCE.convertLine2Phoneme(inText)
            } else {
                TextENProcessor.convertText2Phoneme(inText)
            }
            synthesizePhoneme(phoneme, callback)
        }
    }


    private fun synthesizePhoneme(phoneme: String?, callback: ((FloatArray?, Boolean) -> Unit)) {
        executor.launch {
            if (vitsNative == null) {
                Logger.error(TAG, "config == null")
                callback(null, true)
                return@launch
            }
            if (phoneme == null) {
                // No phonemes (the text could not be converted): the stream ends with no samples.
                callback(null, true)
                return@launch
            }
            val config = vitsConfig
            val isCn = config?.vitsData?.language == 0
            val labels = if (isCn) {
                TextCNProcessor.INSTANCE.convertPhoneme2Labels(phoneme)
            } else {
                TextENProcessor.convertPhoneme2Labels(phoneme)
            }
            // Each label chunk is passed on separately; a null chunk with the end flag closes the stream
            for (ids in labels) {
                // Requests Vulkan, turns on multi-speaker mode only when the config lists at least
                // one speaker, and passes speaker id 0, both noise scales at 0, length scale 1 and
                // 4 threads; a null result is forwarded as a null chunk.
                val arr = vitsNative?.forward(ids, true, (vitsConfig?.speakers?.size ?: 0) > 0, 0, 0.0f, 0.0f, 1.0f, 4)
                callback(arr, false)
            }
            callback(null, true)
        }
    }

    /**
     * After this has run, later synthesis calls see a null vitsNative and end at once with no
     * samples; the next playback creates a new player.
     */
    fun clear() {
        executor.launch {
            vitsNative?.clear()
            vitsNative = null

            player?.stop()
            player?.release()
            player = null
        }
    }

    companion object {
        private const val TAG = "Vits"

        private var executor = scope.Logger.create("Vits")

        private const val VITS_CONFIG_NAME = "config.json"

        /**
         * Loading is only handed to the executor, so the instance can be used before the model is
         * ready; synthesis in that window ends with no samples.
         */
        fun new(uri: Uri): Vits {
            val vits = Vits()
            vits.loadModel(uri)
            return vits
        }
    }

}
