/*
 * Builds the calendar from TextViews and ProgressYearView tiles held in two GridLayouts that share
 * the frame, only one visible at a time. All month drawing goes through renderMonth, which
 * rebuilds the whole grid from the shown year and month, the selection, the pick range and the
 * scheme map, so code that changes those fields must render again. Day taps go through onDayClick,
 * which selects one day or builds a start-end range depending on selectEnabled, and listeners hear
 * about selections, range picks, month changes and the year view opening or closing.
 */
package com.solravio.lib.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import app.ui.JsonUtils
import calendar.CalendarDay
import java.util.Calendar
import stats.EventStats
import kotlin.math.abs

/**
 * Month calendar with a year view. The month view is a 7-column grid (Sunday first) of day cells;
 * a marked day shows its scheme text under the day number. A horizontal fling moves to the next or
 * previous month. The year view shows the twelve months of a year; tapping one opens it.
 */
class CalendarView : FrameLayout {

    /**
     * Used while selectEnabled is true; isClick is true for a tapped day and false when
     * scrollToToday picks today.
     */
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: CalendarDay)

        fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean)
    }

    fun interface OnYearViewChangeListener {
        fun onYearViewChange(isClose: Boolean)
    }

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    interface OnCalendarRangeSelectListener {
        fun onCalendarSelectOutOfRange(calendar: CalendarDay)

        /**
         * isOutOfMinRange is true for a day before the min day and false for one after the max
         * day.
         */
        fun onSelectOutOfRange(calendar: CalendarDay, isOutOfMinRange: Boolean)

        /** isEnd is false for the first day of a range, true for its last. */
        fun onCalendarRangeSelect(calendar: CalendarDay, isEnd: Boolean)
    }

    private val monthGrid: GridLayout
    private val yearGrid: GridLayout
    private var shownYear: Int
    /** Year the year view shows. */
    private var yearViewYear = 0
    /** 1-based. */
    private var shownMonth: Int
    private var selected: CalendarDay? = CalendarDay.today()
    /** False: a tap picks the start or end of a range instead of selecting one day. */
    private var selectEnabled = true
    private var minDay: CalendarDay? = null
    private var maxDay: CalendarDay? = null
    /**
     * After one tap only rangeStart is set; after the second both are; inRange treats a lone start
     * as a one-day range.
     */
    private var rangeStart: CalendarDay? = null
    private var rangeEnd: CalendarDay? = null
    private var schemeDate: Map<String, CalendarDay> = emptyMap()
    private var selectListener: OnCalendarSelectListener? = null
    private var yearViewChangeListener: OnYearViewChangeListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    private var rangeSelectListener: OnCalendarRangeSelectListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Returns false, leaving the event alone, while the year view shows or when the fling
            // is more vertical than horizontal.
            if (isYearViewShowing() || abs(velocityX) < abs(velocityY)) return false
            // A leftward fling has negative velocityX and moves forward; month 13 or 0 is rolled
            // into the next or previous year by showMonth.
            showMonth(shownYear, shownMonth + if (velocityX < 0) 1 else -1)
            return true
        }
    })

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shownYear = CalendarDay.today().year
        shownMonth = CalendarDay.today().month
        monthGrid = GridLayout(context).apply { columnCount = 7 }
        yearGrid = GridLayout(context).apply {
            columnCount = 3
            visibility = GONE
        }
        addView(monthGrid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(yearGrid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        renderMonth()
    }

    val curYear: Int get() = CalendarDay.today().year

    val curMonth: Int get() = CalendarDay.today().month

    val curDay: Int get() = CalendarDay.today().day

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnYearViewChangeListener(listener: OnYearViewChangeListener?) {
        yearViewChangeListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthChangeListener = listener
    }

    fun setOnCalendarRangeSelectListener(listener: OnCalendarRangeSelectListener?) {
        rangeSelectListener = listener
    }

    /** Days before the min day or after the max day (month 1-based) cannot be picked. */
    fun setSelectRange(minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int) {
        // Compared through order(), so the min and max days themselves can still be picked.
        this.minDay = CalendarDay(minYear, minMonth, minDay)
        this.maxDay = CalendarDay(maxYear, maxMonth, maxDay)
    }

    fun setSelectEnabled(enabled: Boolean) {
        selectEnabled = enabled
        if (!enabled) {
            selected = null
            renderMonth()
        }
    }

    /** Draws the shown month and reports it to the month listener. */
    fun initialize() {
        // Unlike showMonth, reports the month even when unchanged, so a listener can learn the
        // starting month.
        renderMonth()
        monthChangeListener?.onMonthChange(shownYear, shownMonth)
    }

    fun clearSelection() {
        selected = null
        closeYearView()
        renderMonth()
    }

    fun scrollToYear(year: Int) {
        showYearView(year)
    }

    /** Marks the days in the map (keyed by CalendarDay.toString()); days not in it are unmarked. */
    fun setSchemeDate(schemes: Map<String, CalendarDay>) {
        schemeDate = schemes
        renderMonth()
        // Year tiles take the scheme map only when built, so an open year view is rebuilt for the
        // new marks.
        if (isYearViewShowing()) showYearView(yearViewYear)
    }

    /** Shows today's month and selects today. */
    fun scrollToToday() {
        closeYearView()
        select(CalendarDay.today(), false)
    }

    fun isYearViewShowing() = yearGrid.visibility == VISIBLE

    fun showYearView(year: Int) {
        // Read before the grids switch, so the listener hears only a real opening, not a change of
        // year while already open.
        val wasShowing = isYearViewShowing()
        yearViewYear = year
        yearGrid.removeAllViews()
        // Square tiles one third of the display width, so the twelve months fill four rows of
        // three.
        val size = resources.displayMetrics.widthPixels / 3
        for (m in 1..12) {
            val view = ProgressYearView(context)
            view.setup(year, m, schemeDate, selected)
            // A tile click closes the year view and shows that tile's month, captured per tile in
            // the loop.
            view.setOnClickListener {
                closeYearView()
                showMonth(year, m)
            }
            yearGrid.addView(view, GridLayout.LayoutParams().apply {
                width = size
                height = size
            })
        }
        monthGrid.visibility = GONE
        yearGrid.visibility = VISIBLE
        if (!wasShowing) yearViewChangeListener?.onYearViewChange(false)
    }

    fun closeYearView() {
        if (!isYearViewShowing()) return
        yearGrid.visibility = GONE
        monthGrid.visibility = VISIBLE
        yearViewChangeListener?.onYearViewChange(true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(ev)) {
            // A fling is still dispatched, but as a cancel, so the day cell under the finger drops
            // its press and fires no click.
            ev.action = MotionEvent.ACTION_CANCEL
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun onDayClick(day: CalendarDay) {
        val min = minDay
        val max = maxDay
        val outOfMin = min != null && day.order() < min.order()
        if (outOfMin || max != null && day.order() > max.order()) {
            if (selectEnabled) selectListener?.onCalendarOutOfRange(day)
            else rangeSelectListener?.onSelectOutOfRange(day, outOfMin)
            return
        }
        if (selectEnabled) {
            select(day, true)
            return
        }
        val start = rangeStart
        // A new range starts when there is none, when one is complete, or when the tap precedes
        // the start; otherwise the tap ends it, possibly on the start day. Example: start on day
        // 10, a tap on day 3 restarts at 3, a tap on day 20 ends at 20.
        if (start == null || rangeEnd != null || day.order() < start.order()) {
            rangeStart = day
            rangeEnd = null
            renderMonth()
            rangeSelectListener?.onCalendarRangeSelect(day, false)
        } else {
            rangeEnd = day
            renderMonth()
            rangeSelectListener?.onCalendarRangeSelect(day, true)
        }
    }

    /**
     * Packs a date as year, two-digit month, two-digit day, so integer order matches date order:
     * month 3, day 5 of year Y gives Y × 10000 + 305.
     */
    private fun CalendarDay.order() = (year * 100 + month) * 100 + day

    private fun inRange(day: CalendarDay): Boolean {
        val start = rangeStart ?: return false
        val end = rangeEnd ?: start
        return day.order() in start.order()..end.order()
    }

    private fun select(day: CalendarDay, isClick: Boolean) {
        selected = day
        showMonth(day.year, day.month)
        selectListener?.onCalendarSelect(day, isClick)
    }

    /** month may run past 1..12; it rolls over into the year. */
    private fun showMonth(year: Int, month: Int) {
        val c = Calendar.getInstance()
        c.clear()
        // The default Calendar is lenient, so 0-based month 12 rolls into January of the next year
        // and -1 into December of the previous.
        c.set(year, month - 1, 1)
        val changed = c[Calendar.YEAR] != shownYear || c[Calendar.MONTH] + 1 != shownMonth
        shownYear = c[Calendar.YEAR]
        shownMonth = c[Calendar.MONTH] + 1
        renderMonth()
        if (changed) monthChangeListener?.onMonthChange(shownYear, shownMonth)
    }

    private fun renderMonth() {
        monthGrid.removeAllViews()
        val cellWidth = resources.displayMetrics.widthPixels / 7
        val weekNames = resources.getStringArray(R.array.week_names)
        for (name in weekNames) {
            monthGrid.addView(cell(name, cellWidth))
        }
        val c = Calendar.getInstance()
        c.clear()
        c.set(shownYear, shownMonth - 1, 1)
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets three blank cells
        // before day 1.
        val offset = c[Calendar.DAY_OF_WEEK] - 1
        val days = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        repeat(offset) { monthGrid.addView(cell("", cellWidth)) }
        val today = CalendarDay.today()
        for (d in 1..days) {
            val key = CalendarDay(shownYear, shownMonth, d)
            // Keys are compared as toString() text; a marked day uses the stored CalendarDay, so
            // its colour and the click carry the scheme.
            val day = schemeDate[key.toString()] ?: key
            // A scheme in JSON (the collections page's EventStats) shows the totals it holds.
            val scheme = schemeDate[key.toString()]?.scheme?.let {
                if (it.startsWith("{")) JsonUtils.fromJson(it, EventStats::class.java).toString() else it
            }
            val view = cell(if (scheme.isNullOrEmpty()) "$d" else "$d\n$scheme", cellWidth)
            when {
                // One style applies, by priority: selection or range highlight, then today's
                // colour, then the scheme colour, where 0 means none.
                key == selected || inRange(key) -> view.setBackgroundColor(0x333F7CF4)
                key == today -> view.setTextColor(0xFFE53935.toInt())
                day.schemeColor != 0 -> view.setTextColor(day.schemeColor)
            }
            view.setOnClickListener { onDayClick(day) }
            monthGrid.addView(view)
        }
    }

    private fun cell(text: String, width: Int) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // Cells are at least three quarters of their width tall: a 1080 px wide display gives
        // width 154 and minHeight 115.
        minHeight = width * 3 / 4
        layoutParams = GridLayout.LayoutParams().apply { this.width = width }
    }
}
