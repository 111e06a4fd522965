/*
 * Call parse() before drawing with textPaint(); until then the paint keeps Paint's own defaults.
 * Every caller gets the same Paint object, so a later parse changes it for all of them.
 */
package model

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

/**
 * Text style of the calendar week views, read from the view's android:textSize and
 * android:textColor (defaults 14sp, dark grey).
 */
class StyleAttrs {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun parse(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // obtainStyledAttributes needs the ids in ascending order: textSize before textColor.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor), defStyleAttr, 0)
        // Indexes 0 and 1 follow the order of the requested id array; the 14sp default is
        // converted to pixels for this display.
        paint.textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics))
        paint.color = a.getColor(1, Color.DKGRAY)
        // The TypedArray has to be returned with recycle() after reading.
        a.recycle()
    }

    fun textPaint(): Paint = paint
}
