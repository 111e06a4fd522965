/*
 * A range test from space to tilde inclusive, so tab, newline and accented letters fail.
 */
package util

object CharUtil {
    /** A character typed on an ASCII keyboard: printable ASCII, space included. */
    fun isKeyboardChar(c: Char): Boolean = c in ' '..'~'
}
