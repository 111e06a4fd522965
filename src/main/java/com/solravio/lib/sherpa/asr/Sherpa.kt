/*
 * Wraps a native speech recognizer from the "asr" library behind a Long handle that the
 * constructor obtains and every wrapper method passes to its matching external function. The
 * companion builds one shared instance whose configuration is fixed apart from the model
 * directory: 16 kHz audio, 80-dimensional features, encoder, decoder, joiner and token files named
 * under that directory, greedy search and endpoint detection. finalize passes the handle to
 * delete.
 */
package com.solravio.lib.sherpa.asr

import android.content.Context
import android.content.res.AssetManager

class Sherpa(assetManager: AssetManager?, var config: RecognizerConfig) {
    /**
     * A model directory given as a bare name is read through the asset manager, any other from the
     * file system; the resulting handle is what every native call below works on.
     */
    private var handle: Long = if (assetManager != null)  newFromAsset(assetManager, config) else newFromFile(config)

    companion object {
        // Cached recognizer: once it is set, get returns it and ignores its context and modelDir
        // arguments.
        private var instance: Sherpa? = null

        init {
            System.loadLibrary("asr")
        }

        fun get(context: Context, modelDir: String): Sherpa {
            if (instance == null) {
                val featConfig = FeatureExtractorConfig(
                    sampleRate = 16000f,
                    featureDim = 80
                )
                val modelConfig = ModelConfig(
                    encoderParam = "$modelDir/encoder_jit_trace-pnnx.ncnn.param",
                    encoderBin = "$modelDir/encoder_jit_trace-pnnx.ncnn.bin",
                    decoderParam = "$modelDir/decoder_jit_trace-pnnx.ncnn.param",
                    decoderBin = "$modelDir/decoder_jit_trace-pnnx.ncnn.bin",
                    joinerParam = "$modelDir/joiner_jit_trace-pnnx.ncnn.param",
                    joinerBin = "$modelDir/joiner_jit_trace-pnnx.ncnn.bin",
                    tokens = "$modelDir/tokens.txt",
                    numThreads = 4,
                    useVulkanCompute = false
                )
                val decoderConfig = DecoderConfig(
                    method = "greedy_search",
                    numActivePaths = 4
                )
                instance = Sherpa(
                    assetManager = if (!modelDir.contains("/")) {
                        context.assets
                    } else null,
                    config = RecognizerConfig(
                        featConfig = featConfig,
                        modelConfig = modelConfig,
                        decoderConfig = decoderConfig,
                        enableEndpoint = true,
                        rule1MinTrailingSilence = 2.0f,
                        rule2MinTrailingSilence = 0.8f,
                        ruleMinUtteranceLength = 20f
                    )
                )
            }
            return instance!!
        }
    }

    fun finalize() {
        delete(handle)
    }

    /**
     * The sample rate handed to the native side is the one in the config, 16000 for instances
     * built by get.
     */
    fun acceptSamples(samples: FloatArray) = acceptWaveform(handle, samples, config.featConfig.sampleRate)

    fun isReady() = isReady(handle)

    fun decode() = decode(handle)

    fun getText() = getText(handle)

    fun isEndpoint() = isEndpoint(handle)

    fun reset() = reset(handle)

    fun inputFinished() = inputFinished(handle)

    private external fun newFromAsset(
        assetManager: AssetManager,
        config: RecognizerConfig
    ): Long

    private external fun newFromFile(
        config: RecognizerConfig
    ): Long

    private external fun acceptWaveform(handle: Long, samples: FloatArray, sampleRate: Float)
    private external fun isReady(handle: Long): Boolean
    private external fun decode(handle: Long): Boolean
    private external fun inputFinished(handle: Long)
    private external fun isEndpoint(handle: Long): Boolean
    private external fun getText(handle: Long): String
    private external fun reset(handle: Long): Boolean
    private external fun delete(handle: Long)
}
