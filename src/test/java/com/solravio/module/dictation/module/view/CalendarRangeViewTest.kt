/*
 * Places a CalendarRangeView in a plain activity and taps day cells of the current month, found by
 * their day number. It checks the range's start and end against local midnights, compared to the
 * second. The expected end is the end day's midnight plus one day, so a range covers its whole
 * last day. When tomorrow is still in this month, tapping it must show the out-of-range toast and
 * leave the start unchanged.
 */
package com.solravio.module.dictation.module.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solravio.lib.base.BaseApp
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.module.main.StartApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The sync range picker: first tap starts a range, the next one ends it; the future is out of range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CalendarRangeViewTest {
    /**
     * Throws NoSuchElementException when no TextView shows that day number.
     */
    private fun dayCell(view: View, day: Int): TextView = StartApp.textViews(view).first { it.text.toString() == "$day" }

    /**
     * Works on a copy so the caller's Calendar is unchanged. Milliseconds are left as they were,
     * which is why callers compare in seconds.
     */
    private fun midnight(c: Calendar, day: Int): Long = (c.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }.timeInMillis

    @Test
    fun picksARangeOfPastDaysAndRefusesTheFuture() {
        // Shown in a window, as the sync dialogs show it: the range mode is set once attached.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CalendarRangeView(activity)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        val calendar = view.findViewById<CalendarView>(dictation.R.id.calendar_view)!!
        val now = Calendar.getInstance()
        val today = now[Calendar.DAY_OF_MONTH]
        // Early in the month both fall back to today. Example: on the 10th, first is 8 and earlier
        // is 1; on the 2nd, both are 2.
        val first = if (today > 2) today - 2 else today
        val earlier = if (today > 2) 1 else today

        dayCell(calendar, first).performClick()
        assertEquals(midnight(now, first) / 1000, view.getSelectRangeStartMills() / 1000)
        // A single tap starts a range without an end, which reads as 0.
        assertEquals(0L, view.getSelectRangeEndMills())
        // A day before the start begins the range again; the next day on or after it ends it.
        dayCell(calendar, earlier).performClick()
        dayCell(calendar, today).performClick()
        assertEquals(midnight(now, earlier) / 1000, view.getSelectRangeStartMills() / 1000)
        // Example: on the 10th the range runs from the 1st's midnight to the 11th's, 24 * 3600
        // seconds past the 10th's midnight.
        assertEquals(midnight(now, today) / 1000 + 24 * 3600, view.getSelectRangeEndMills() / 1000)

        val max = now.getActualMaximum(Calendar.DAY_OF_MONTH)
        // On the month's last day there is no later cell in this month to tap, so the check is
        // skipped.
        if (today < max) {
            dayCell(calendar, today + 1).performClick()
            ShadowLooper.idleMainLooper()
            // The toast uses a custom view, so its text is read from toast_message.
            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(dictation.R.id.toast_message)!!
            assertEquals(activity.getString(dictation.R.string.select_out_of_range), toast.text.toString())
            assertEquals(midnight(now, earlier) / 1000, view.getSelectRangeStartMills() / 1000)
        }
    }
}
