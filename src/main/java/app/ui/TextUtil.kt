/*
 * Classifies characters for word splitting: a separator ends a word, and each Han character forms
 * a word of its own.
 */
package app.ui

/** Character classes for splitting recognised text into words. */
class TextUtil {
    companion object {
        /** Whitespace and punctuation (ASCII or CJK) separate words. */
        fun isSeparator(c: Char): Boolean = Character.isWhitespace(c) || when (Character.getType(c).toByte()) {
            Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
            Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION,
            Character.FINAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION -> true
            else -> false
        }

        /** A Chinese character is a word of its own: words are picked from it character by character. */
        @JvmStatic
        fun isStandaloneChar(c: Char): Boolean = Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN
    }
}
