package app.ui

import android.text.format.DateUtils
import app.util.EventDateKt
import java.util.Date

/** Date texts of the error book's group rows. */
object DateFormatter {
    /** "3 days ago", "last week"... counted in days from now. */
    fun formatRelative(timeInMillis: Long): String =
        DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()

    /** The app's date format (string date_format). */
    fun formatAbsolute(timeInMillis: Long): String = EventDateKt.getGDateFormat().format(Date(timeInMillis))
}
