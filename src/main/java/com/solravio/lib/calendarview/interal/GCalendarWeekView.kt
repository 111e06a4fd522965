/*
 * Draws a single row of seven labels, the digits 0 to 6, spaced evenly across the screen width.
 * onMeasure computes both columnWidth and textBaseline, and onDraw only reads them. Drawing before
 * the first measure pass would therefore put every label at x 0 with baseline 0.
 */
package com.solravio.lib.calendarview.interal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import model.StyleAttrs
import app.ui.DeviceUtil

class GCalendarWeekView(context: Context, private val styleAttrs: StyleAttrs) : View(context) {
    private var textBaseline: Float =0.0F
    private var columnWidth: Float =0.0F

    /**
     * Returns the width and height of the tight glyph bounds, which can be smaller than the
     * paint's line height.
     */
    private fun measureText(paint: Paint,text : String): Pair<Int,Int>{
        val rect =  Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return Pair(rect.width(),rect.height())
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        var startPoint = 0F
        // startPoint grows before each draw, so labels land at one through seven column widths and
        // no label sits at x 0.
        for (i in 0 until 7) {
            startPoint += columnWidth
            canvas.drawText(
                i.toString(),
                startPoint,
                textBaseline,
                styleAttrs.textPaint()
            )
        }
        canvas.restore()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        val widthMode = MeasureSpec.getMode(widthMeasureSpec);
        val widthSize = MeasureSpec.getSize(widthMeasureSpec);

        val heightMode = MeasureSpec.getMode(heightMeasureSpec);
        val heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Sizes the row from the two-digit sample "99" rather than from the labels that are drawn.
        val textSize = measureText(styleAttrs.textPaint(), "99")

        // Reserves twice the sample width for each of seven columns, plus padding. A 20 px sample
        // gives 280 px before padding.
        var width = textSize.first * 2 * 7 + paddingStart + paddingEnd;
        var height = textSize.second * 2 + paddingTop + paddingBottom;

        // Spreads the seven text widths over the full screen width with eight equal gaps. For
        // example, 1080 px with a 20 px sample gives (1080 - 140) / 8 = 117.5.
        columnWidth = (DeviceUtil.screenWidth - textSize.first * 7)/8f;

        val fontMetrics = styleAttrs.textPaint().fontMetrics
        val top = fontMetrics.descent - fontMetrics.ascent
        // The full font height minus descent places the baseline so glyph tops stay inside the view.
        val weekHeight = top
        // Because weekHeight minus descent equals minus ascent, the baseline sits exactly one
        // ascent below the view's top.
        textBaseline = (weekHeight - fontMetrics.descent);

        // 测量值与当前 measureSpec 重新计算
        // 宽度 - AT_MOST 或 UNSPECIFIED 时用测量的值，否则用给定的尺寸
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = width;
        } else {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.EXACTLY) {
            height = height;
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }


}
