/*
 * Puts one listener in front of LinearLayout's touch dispatch: every event, moves included,
 * reaches it first, and a true result ends dispatch with the event reported as handled.
 */
package com.solravio.lib.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout that shows every touch to a listener before its children get it; a listener
 * returning true consumes the touch.
 */
class AwardLinearLayout : LinearLayout {
    private var touchListener: ((MotionEvent) -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnTouchEventListener(listener: (MotionEvent) -> Boolean) {
        // Only one listener is held; a second call replaces the first.
        touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchListener?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }
}
