package com.solravio.lib.vits.tts.phonemizer

import com.google.gson.annotations.SerializedName

/** The phonemizer's answer: the text asked for and its IPA phonemes. */
class PhonemizerRet(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("phonemes")
    val phonemes: String = "",
)
