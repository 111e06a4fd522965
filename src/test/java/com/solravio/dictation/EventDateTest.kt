/*
 * Checks EventDateKt.toCalendar, getWeekdayResId and GEvent.dateText on either side of the
 * midnight that ends 2024. The times are built with Calendar in the default time zone, so each
 * value falls on the intended local day.
 */
package com.solravio.dictation

import app.util.EventDateKt
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** An event's day, weekday and date text at the turn of a year. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class EventDateTest {
    @Test
    fun lastAndFirstMillisecondOfADay() {
        val lastOf2024 = Calendar.getInstance().apply {
            set(2024, Calendar.DECEMBER, 31, 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        val event = GEvent().apply { timeInMillis = lastOf2024 }
        val day = EventDateKt.toCalendar(event)
        // The month comes back 1-based: December is 12 here, although Calendar.DECEMBER is 11.
        assertEquals(listOf(2024, 12, 31), listOf(day.year, day.month, day.dayOfMonth))
        assertEquals(app.R.string.tuesday, EventDateKt.getWeekdayResId(event))
        assertEquals("2024-12-31", event.dateText)

        // One millisecond later falls on the next day and year.
        event.timeInMillis = lastOf2024 + 1
        val next = EventDateKt.toCalendar(event)
        assertEquals(listOf(2025, 1, 1), listOf(next.year, next.month, next.dayOfMonth))
        assertEquals(app.R.string.wednesday, EventDateKt.getWeekdayResId(event))
        assertEquals("2025-01-01", event.dateText)

        event.timeInMillis = lastOf2024 - 2 * 24 * 3600 * 1000L  // Sunday 29th
        assertEquals(app.R.string.sunday, EventDateKt.getWeekdayResId(event))
    }
}
