/*
 * Mutable holders for the recognizer's settings, nested as RecognizerConfig over the feature,
 * model and decoder configs, plus the endpoint switch and its three rule thresholds.
 */
package com.solravio.lib.sherpa.asr

/** Settings handed to the native recognizer, which reads them by field name. */
data class FeatureExtractorConfig(
    var sampleRate: Float,
    var featureDim: Int,
)

/**
 * Every model file path and the tokens path must be given, because only the thread count and the
 * Vulkan switch have defaults.
 */
data class ModelConfig(
    var encoderParam: String,
    var encoderBin: String,
    var decoderParam: String,
    var decoderBin: String,
    var joinerParam: String,
    var joinerBin: String,
    var tokens: String,
    var numThreads: Int = 1,
    var useVulkanCompute: Boolean = false,
)

data class DecoderConfig(
    var method: String = "modified_beam_search",
    var numActivePaths: Int = 4,
)

data class RecognizerConfig(
    var featConfig: FeatureExtractorConfig,
    var modelConfig: ModelConfig,
    var decoderConfig: DecoderConfig,
    var enableEndpoint: Boolean = true,
    var rule1MinTrailingSilence: Float = 2.4f,
    var rule2MinTrailingSilence: Float = 1.0f,
    var ruleMinUtteranceLength: Float = 30.0f,
)
