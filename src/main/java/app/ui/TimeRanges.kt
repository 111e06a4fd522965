/*
 * Works out the bounds of one day as an inclusive Range, for queries by day.
 */
package app.ui

import android.util.Range
import java.util.Calendar

object TimeRanges {
    /** The calendar day (default time zone) holding [time]: first to last millisecond, inclusive. */
    @JvmStatic
    fun dayRange(time: Long): Range<Long> {
        val c = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val start = c.timeInMillis
        // Adding one calendar day to midnight, rather than 24 hours, keeps the bound right on
        // daylight-saving days. The end is the next midnight minus 1 ms, which is 23:59:59.999.
        c.add(Calendar.DAY_OF_MONTH, 1)
        return Range(start, c.timeInMillis - 1)
    }
}
