/*
 * Registered by CalendarRangeView as its single-select listener. It only logs out-of-range taps
 * and the picked year, month and day, under that view's tag.
 */
package com.solravio.module.dictation.module.view

import app.ui.Logger
import calendar.CalendarDay
import com.solravio.lib.calendarview.CalendarView

class CalendarSelectListener : CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: CalendarDay) {
        Logger.log(CalendarRangeView.TAG, "onCalendarOutOfRange()")
    }

    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        Logger.log(
            CalendarRangeView.TAG, "day = ${calendar.day}" +
                    ", month = ${calendar.month}" +
                    ", year = ${calendar.year}"
        )
    }
}
