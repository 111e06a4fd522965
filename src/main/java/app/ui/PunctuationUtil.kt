/*
 * Decides with Character.isWhitespace alone which characters the masking keeps.
 */
package app.ui

/**
 * Characters that masked word text keeps as they are (everything else shows as "*").
 */
object PunctuationUtil {
    @JvmStatic
    fun isWhitespace(ch: Char): Boolean = Character.isWhitespace(ch)
}
