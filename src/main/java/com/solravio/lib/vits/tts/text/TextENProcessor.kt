/*
 * Two separate steps. convertText2Phoneme suspends on the phonemizer call and turns any exception
 * into null. convertPhoneme2Labels maps each character to its index in the symbol table, where "_"
 * is 0, the punctuation and space take 1 to 16, and "A" starts at 17. So "a b" becomes [43, 16,
 * 44]. Characters not in the table, such as digits, are dropped, and the result is always a
 * one-element list.
 */
package com.solravio.lib.vits.tts.text

import app.ui.Logger
import com.solravio.lib.vits.tts.phonemizer.IPhonemizerApi

/**
 * Turns English text into IPA phonemes (through the phonemizer service) and phonemes into the
 * symbol labels of the English (LJSpeech) model, one label per symbol character.
 */
object TextENProcessor {

    private const val TAG = "TextENProcessor"

    /** Pad, punctuation, letters and IPA letters, in the order of the model's symbol table. */
    private val symbols: List<Char> = (
        "_" +
            ";:,.!?¡¿—…\"«»“” " +
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
            "ɑɐɒæɓʙβɔɕçɗɖðʤəɘɚɛɜɝɞɟʄɡɠɢʛɦɧħɥʜɨɪʝɭɬɫɮʟɱɯɰŋɳɲɴøɵɸθœɶʘɹɺɾɻʀʁɽʂʃʈʧʉʊʋⱱʌɣɤʍχʎʏʑʐʒʔʡʕʢǀǁǂǃˈˌːˑʼʴʰʱʲʷˠˤ˞↓↑→↗↘'̩'ᵻ"
        ).toList()

    /** The phonemes of the text, or null when the phonemizer cannot be reached. */
    suspend fun convertText2Phoneme(text: String): String? = try {
        IPhonemizerApi.phonemizer(text).phonemes.also { Logger.d(TAG, "phoneme = $it") }
    } catch (e: Exception) {
        Logger.e(TAG, e)
        // Callers must treat null as no phonemes; an empty string from the service is passed on
        // unchanged.
        null
    }

    /** Labels of the phoneme characters; characters outside the symbol table are skipped. */
    fun convertPhoneme2Labels(phoneme: String): List<IntArray> =
        listOf(phoneme.mapNotNull { c -> symbols.indexOf(c).takeIf { it >= 0 } }.toIntArray())
}
