/*
 * Compares two epoch-millisecond times by calendar day.
 */
package app.ui

import java.util.Calendar

object DateUtil {
    /** True when both times fall on the same calendar day in the default time zone. */
    @JvmStatic
    fun sameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        // Both fields are needed, because the same day-of-year in two different years is not the
        // same day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
