/*
 * EventStats implements it, using correct words as the value and all words as the total.
 */
package model

/**
 * The stats a year view draws as a ring on a day: value out of total.
 */
interface GExtra {
    fun value(): Int
    fun total(): Int
}
