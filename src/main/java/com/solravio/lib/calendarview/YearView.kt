/*
 * Draws one month in a layout derived from the view's size: the top eighth holds the month name,
 * the next eighth the week names, and the rest six rows of seven day cells. setup stores the
 * month, scheme map and selection and invalidates; onSizeChanged recomputes cell sizes and text
 * baselines; onDraw places each day and hands the painting to the subclass hooks with pixel
 * positions.
 */
package com.solravio.lib.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import calendar.CalendarDay
import java.util.Calendar

/**
 * One month of the year view: the month name, a row of week names and the days in a 7-column
 * grid (Sunday first). Subclasses draw each part; days found in the scheme map are drawn as
 * marked.
 */
abstract class YearView : View {
    var year = 0
        private set
    /** 1-based. */
    var month = 0
        private set
    private var schemes: Map<String, CalendarDay> = emptyMap()
    private var selected: CalendarDay? = null

    protected var itemWidth = 0
    protected var itemHeight = 0
    private var monthHeight = 0
    private var weekHeight = 0
    protected var textBaseLine = 0f
    protected var weekTextBaseLine = 0f
    protected var monthTextBaseLine = 0f

    protected val curMonthTextPaint = textPaint(0xFF333333.toInt(), 9f)
    protected val otherMonthTextPaint = textPaint(0xFFBBBBBB.toInt(), 9f)
    protected val curDayTextPaint = textPaint(0xFFE53935.toInt(), 9f)
    protected val schemeTextPaint = textPaint(0xFF3F7CF4.toInt(), 9f)
    protected val selectTextPaint = textPaint(0xFF3F7CF4.toInt(), 9f)
    protected val weekTextPaint = textPaint(0xFF999999.toInt(), 8f)
    protected val monthTextPaint = textPaint(0xFF333333.toInt(), 12f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun textPaint(color: Int, sp: Float) = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        this.color = color
        // Sizes are in sp, scaled by the display's scaledDensity so they follow the font size
        // setting.
        textSize = sp * resources.displayMetrics.scaledDensity
    }

    fun setup(year: Int, month: Int, schemes: Map<String, CalendarDay>, selected: CalendarDay?) {
        this.year = year
        this.month = month
        this.schemes = schemes
        this.selected = selected
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSizes()
    }

    open fun updateSizes() {
        monthHeight = height / 8
        weekHeight = height / 8
        itemWidth = width / 7
        // Six rows cover the most weeks a month can span. Example: height 480 gives month and week
        // rows of 60 and day rows of (480 - 120) / 6 = 60.
        itemHeight = (height - monthHeight - weekHeight) / 6
        // Offset from a row's top that centres text vertically; ascent is negative, so the
        // baseline sits below the row's middle.
        textBaseLine = itemHeight / 2f - (curMonthTextPaint.ascent() + curMonthTextPaint.descent()) / 2
        weekTextBaseLine = weekHeight / 2f - (weekTextPaint.ascent() + weekTextPaint.descent()) / 2
        monthTextBaseLine = monthHeight / 2f - (monthTextPaint.ascent() + monthTextPaint.descent()) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // month stays 0 until setup runs, so nothing is drawn before then.
        if (month == 0) return
        drawMonthName(canvas, month, 0, 0, width, monthHeight)
        for (i in 0 until 7) {
            // Each weekday gets its 0-based column and a 1-based index.
            drawWeekName(canvas, i, i + 1, i * itemWidth, monthHeight, itemWidth, weekHeight)
        }
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        val offset = c[Calendar.DAY_OF_WEEK] - 1
        val days = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = CalendarDay.today()
        for (d in 1..days) {
            val cell = offset + d - 1
            val x = cell % 7 * itemWidth
            // Example: offset 3 and day 10 give cell 12, column 12 % 7 = 5 and row 12 / 7 = 1.
            val y = monthHeight + weekHeight + cell / 7 * itemHeight
            val key = CalendarDay(year, month, d)
            val day = schemes[key.toString()] ?: key
            // The flags are written onto the CalendarDay itself, which for a marked day is the
            // instance held in the scheme map.
            day.isCurrentDay = day == today
            day.isCurrentMonth = true
            val hasScheme = schemes.containsKey(key.toString())
            if (hasScheme) {
                // Background and scheme are drawn before the day text so the text lands on top.
                drawSchemeBackground(canvas, day, x, y, true)
                drawScheme(canvas, day, x, y)
            }
            drawDayText(canvas, day, x, y, hasScheme, day == selected)
        }
    }

    abstract fun drawMonthName(canvas: Canvas?, month: Int, x: Int, y: Int, lw: Int, lh: Int)

    abstract fun drawWeekName(canvas: Canvas?, week: Int, index: Int, x: Int, y: Int, lw: Int, lh: Int)

    abstract fun drawSchemeBackground(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean): Boolean

    abstract fun drawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int)

    abstract fun drawDayText(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)
}
