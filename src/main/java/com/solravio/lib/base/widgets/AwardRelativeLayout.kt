package com.solravio.lib.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * A RelativeLayout that shows every touch to a listener before its children get it; a listener
 * returning true consumes the touch.
 */
class AwardRelativeLayout : RelativeLayout {
    private var touchListener: ((MotionEvent) -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTouchEventListener(listener: (MotionEvent) -> Boolean) {
        touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchListener?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }
}
