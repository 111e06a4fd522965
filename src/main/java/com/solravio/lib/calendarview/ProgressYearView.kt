/*
 * Draws a year-view calendar grid in which a day carrying a GExtra gets a progress ring, and every
 * day gets its number, a week header and a month title. It works by overriding the YearView
 * drawing hooks. updateSizes sets ringRadius and drawScheme reads it, so the ring tracks the
 * current cell size. drawSchemeBackground returns false on every call, so the day circle comes
 * only from drawScheme's arcs.
 */
package com.solravio.lib.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.ui.DeviceUtil
import calendar.CalendarDay
import model.GExtra

class ProgressYearView : YearView {
    private var ringRadius = 0f
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    /**
     * Shifts each week label left of its cell centre by 3 dp.
     */
    private var textOffset: Int = DeviceUtil.dpToPx(3f)

    /**
     * Both constructors repeat the same paint setup, so a change to one must be copied to the
     * other or the two creation paths will draw differently.
     */
    constructor(context: Context) : super(context) {
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 2f
        progressPaint.color = -0x13a39e

        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = 2f
        trackPaint.color = -0xb23a6e
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 2f
        progressPaint.color = -0x13a39e

        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = 2f
        trackPaint.color = -0xb23a6e
    }

    override fun drawWeekName(
        canvas: Canvas?,
        week: Int,
        index: Int,
        x: Int,
        y: Int,
        lw: Int,
        lh: Int,
    ) {
        // The string array is loaded on every call, and index is treated as 1-based: index 1 reads
        // the first name, and index 0 would throw an out-of-bounds exception.
        val weekNames = context.resources.getStringArray(R.array.week_names)
        canvas?.drawText(
            weekNames[index - 1],
            (x + itemWidth / 2 - textOffset).toFloat(),
            y + weekTextBaseLine,
            weekTextPaint
        )
    }

    override fun drawScheme(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
    ) {
        val cx = x + itemWidth / 2
        val cy = y + itemHeight / 2
        // A day whose extra is null gets no ring, only the text from drawDayText.
        if (calendar.getExtra() != null) {
            // The cast throws a ClassCastException if the extra is set but is not a GExtra.
            val ring = calendar.getExtra() as GExtra
            // The sweep is the fraction of total times 360. For example, a value of 3 and a total
            // of 4 give 270 degrees. A total of zero makes the float division non-finite.
            val sweep = ring.value() / ring.total().toFloat() * 360

            // Both arcs start at -90 degrees, which is twelve o'clock. The track is a full circle.
            // The progress sweep is negated, so it runs counterclockwise: 270 fills three quarters
            // going left from the top.
            val r = ringRadius
            //绘制背景
            canvas.drawArc(
                RectF(cx - r, cy - r, cx + r, cy + r),
                -90f,
                360f,
                false,
                trackPaint
            )
            //绘制具体数值
            canvas.drawArc(
                RectF(cx - r, cy - r, cx + r, cy + r),
                -90f,
                -sweep,
                false,
                progressPaint
            )
        }
    }

    override fun drawSchemeBackground(
        canvas: Canvas?,
        calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
    ): Boolean {
        return false //不使用背景绘制
    }

    override fun drawDayText(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        val baseLine = y + textBaseLine
        val cx = x + itemWidth / 2
        // Paint priority is selected, then scheme, then plain. Inside the last two branches, the
        // current day wins over the current-month check, and days outside the month use
        // otherMonthTextPaint.
        if (isSelected) { // 选中
            canvas.drawText(
                calendar.getDay().toString(),
                cx.toFloat(),
                baseLine,
                if (hasScheme) schemeTextPaint else selectTextPaint
            )
        } else if (hasScheme) { // 有scheme标记
            canvas.drawText(
                calendar.getDay().toString(),
                cx.toFloat(), baseLine,
                if (calendar.isCurrentDay()) curDayTextPaint else if (calendar.isCurrentMonth()) schemeTextPaint else otherMonthTextPaint
            )
        } else {
            canvas.drawText(
                calendar.getDay().toString(),
                cx.toFloat(), baseLine,
                if (calendar.isCurrentDay()) curDayTextPaint else if (calendar.isCurrentMonth()) curMonthTextPaint else otherMonthTextPaint
            )
        }

    }

    /**
     * 重写绘制月份名称
     */
    override fun drawMonthName(
        canvas: Canvas?,
        month: Int,
        x: Int,
        y: Int,
        lw: Int,
        lh: Int,
    ) {
        // Unlike the week index, month is used directly as a 0-based array index.
        canvas?.drawText(
            context.resources.getStringArray(R.array.month_names)[month],
            (x + lw / 2).toFloat(),
            (y + monthTextBaseLine).toFloat(),
            monthTextPaint
        )
    }

    override fun updateSizes() {
        // The radius is computed after the base update and uses integer division before the 4.5
        // factor. For example, 100 / 11 truncates to 9, which gives 40.5.
        super.updateSizes()
        // Radius is the smaller of itemWidth and itemHeight over 11 times 4.5. For example, 110 gives 45. Recomputed
        // whenever item sizes change, so the ring tracks the cell size.
        ringRadius = itemWidth.coerceAtMost(itemHeight) / 11 * 4.5f
    }
}
