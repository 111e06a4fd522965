/*
 * A frame view that wraps a calendar limited to picks from 1 January 2020 up to the calendar's
 * current day. It keeps the title text in step with the shown month, and it records start and end
 * picks from the range listener. The getters turn those picks into epoch millis for a time range.
 * Each constructor inflates the layout, looks up both children and then calls setupViews, in that
 * order. The getters return 0 until the matching pick has been made.
 */
package com.solravio.module.dictation.module.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import calendar.CalendarDay
import com.solravio.lib.calendarview.CalendarView
import java.util.Calendar
import dictation.R

/**
 * 最小日期 2020年1月1日，最大日期：今天
 */
class CalendarRangeView : FrameLayout {

    private var calendarView: CalendarView? = null
    private var rangeText: TextView? = null
    /**
     * Set by each start pick. It stays null until the first pick, so getSelectRangeStartMills
     * returns 0 before then.
     */
    private var selectStart: DateWrapper? = null
    /**
     * Cleared on every new start pick and set only by an end pick, so it never keeps the end of an
     * earlier range.
     */
    private var selectEnd: DateWrapper? = null

    /**
     * findViewById must run after inflate, and setupViews after both lookups. Otherwise
     * calendarView is still null and the safe call in setupViews configures nothing.
     */
    constructor(context: Context) : super(context) {
        Logger.log(TAG, "CalendarRangeView init start")
        LayoutInflater.from(context).inflate(R.layout.view_calendar_range, this)
        rangeText = findViewById(R.id.tv_month)
        calendarView = findViewById(R.id.calendar_view)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Logger.log(TAG, "CalendarRangeView init start")
        LayoutInflater.from(context).inflate(R.layout.view_calendar_range, this)
        rangeText = findViewById(R.id.tv_month)
        calendarView = findViewById(R.id.calendar_view)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        Logger.log(TAG, "CalendarRangeView init start")
        LayoutInflater.from(context).inflate(R.layout.view_calendar_range, this)
        rangeText = findViewById(R.id.tv_month)
        calendarView = findViewById(R.id.calendar_view)
        setupViews()
    }

    private fun updateMonthTitle(year: Int, month: Int) {
        // Builds year, unit, month, unit, with the month shown as the listener reports it. For
        // example, 2024 and 3 give "2024", the year unit, "3", then the month unit.
        rangeText?.text = "$year${DeviceUtil.getString2(R.string.unit_year)}$month${DeviceUtil.getString2(R.string.unit_month)}"
    }

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        calendarView?.apply {
            // The lower bound is fixed at 2020-01-01. The upper bound is read from the calendar's
            // own current year, month and day.
            setSelectRange(
                2020,
                1,
                1,
                curYear,
                curMonth,
                curDay
            )
            setOnMonthChangeListener { year, month ->
                updateMonthTitle(year, month)
            }
            initialize()

            // Queued on this view's message queue, so it runs after initialize() and the listener
            // registration below instead of at once.
            this@CalendarRangeView.post {
                setSelectEnabled(false)
            }
            setOnCalendarSelectListener(CalendarSelectListener())
            setOnCalendarRangeSelectListener(object :
                CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: CalendarDay) {
                    Logger.log(TAG, "onCalendarSelectOutOfRange")
                }

                // This is the only out-of-range callback that tells the user, with a long toast.
                // The other one only logs.
                override fun onSelectOutOfRange(calendar: CalendarDay, isOutOfMinRange: Boolean) {
                    Logger.log(TAG, "onSelectOutOfRange, isOutOfMinRange = $isOutOfMinRange")
                    GToast.showResLong(this@CalendarRangeView.context, R.string.select_out_of_range)
                }

                override fun onCalendarRangeSelect(calendar: CalendarDay, isEnd: Boolean) {
                    // A start pick drops any earlier end, so the end getter returns 0 until the
                    // new end is picked.
                    if (!isEnd) {
                        selectStart = DateWrapper().apply {
                            year = calendar.year
                            month = calendar.month
                            day = calendar.day
                        }
                        selectEnd = null
                    } else {
                        selectEnd = DateWrapper().apply {
                            year = calendar.year
                            month = calendar.month
                            day = calendar.day
                        }
                    }
                    Logger.log(
                        TAG,
                        "onCalendarRangeSelect, calendarSelectStart = $selectStart, calendarSelectEnd = $selectEnd"
                    )
                }
            })
        }
    }

    /**
     * Returns an exclusive upper bound 24 hours after the picked day's 00:00:00 local time. For
     * example, an end of 2024-03-05 gives the millis of 2024-03-05 00:00:00 plus 86,400,000.
     */
    fun getSelectRangeEndMills(): Long {
        val temp = selectEnd ?: return 0
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, temp.year)
            set(Calendar.MONTH, temp.month - 1)     // 这里的 MONTH 从 0~11
            set(Calendar.DAY_OF_MONTH, temp.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return calendar.timeInMillis + DateUtils.DAY_IN_MILLIS
    }

    /**
     * Returns the picked start day at 00:00:00 local time, with the stored month shifted down by
     * one for Calendar.
     */
    fun getSelectRangeStartMills(): Long {
        val temp = selectStart ?: return 0
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, temp.year)
            set(Calendar.MONTH, temp.month - 1)     // 这里的 MONTH 从 0~11
            set(Calendar.DAY_OF_MONTH, temp.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Mutable holder for a picked day, with the month kept as CalendarDay reports it. The getters
     * subtract 1 from it before use.
     */
    open class DateWrapper {
        var year = 0
        var month = 0
        var day = 0

        override fun toString(): String {
            return "DateWrapper(year=$year, month=$month, day=$day)"
        }
    }

    companion object {
        const val TAG = "CalendarRangeView"
    }
}
