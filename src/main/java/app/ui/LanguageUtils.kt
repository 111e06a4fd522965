/*
 * Tests whether a text reads as English.
 */
package app.ui

object LanguageUtils {
    /** True when the text has a Latin letter and no character outside ASCII (e.g. no Chinese). */
    @JvmStatic
    fun isEnglish(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        // Digits or punctuation alone fail the test: "123" has no letter.
        return text.all { it.code < 0x80 } && text.any { it in 'a'..'z' || it in 'A'..'Z' }
    }
}
