/*
 * Gson reads this through the @SerializedName keys. Every parameter has a default, so keys missing
 * from the JSON leave an empty symbol list, null speakers or data, and Data's 22050 and 1.
 */
package com.solravio.lib.vits.tts.data

import com.google.gson.annotations.SerializedName

/** The model's config.json: its "data" settings, the symbol table and the speakers, if any. */
class VConfig(
    @SerializedName("data")
    val vitsData: Data? = null,
    @SerializedName("symbols")
    val symbols: List<String> = emptyList(),
    @SerializedName("speakers")
    val speakers: List<String>? = null,
) {
    class Data(
        @SerializedName("sampling_rate")
        val samplingRate: Int = 22050,
        @SerializedName("language")
        val language: Int = 1, // VITS_LANG_ENGLISH
    )
}
