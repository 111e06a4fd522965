/*
 * Lets one callback see each touch event ahead of ConstraintLayout's normal dispatch and swallow
 * it by returning true, so neither the children nor this layout's own touch handling receive that
 * event.
 */
package com.solravio.lib.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that shows every touch to a callback before its children get it; a callback
 * returning true consumes the touch.
 */
class AwardConstraintLayout : ConstraintLayout {
    private var touchCallback: ((MotionEvent) -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnTouchCallback(callback: (MotionEvent) -> Boolean) {
        touchCallback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // No callback, or a false result, passes the event on to normal dispatch unchanged.
        if (touchCallback?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }
}
