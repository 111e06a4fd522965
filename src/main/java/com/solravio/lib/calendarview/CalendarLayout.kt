/*
 * The init block runs after the LinearLayout constructor has read the XML attributes, so children
 * always stack vertically whatever orientation the layout XML gives.
 */
package com.solravio.lib.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Holds a CalendarView with the content below it, stacked vertically.
 */
class CalendarLayout : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
    }
}
