/*
 * Adds three optional hooks to RecyclerView, each run before the base behaviour: a size listener
 * called on layout size changes, a dispatch filter that can swallow any touch event, and an
 * intercept filter that can claim a gesture from the item views.
 */
package com.solravio.lib.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports its size changes (w, h, oldw, oldh) to a listener set with [W1], and
 * shows touches to listeners before it dispatches or intercepts them; a listener returning true
 * consumes the touch.
 */
class AwardRecyclerView : RecyclerView {
    private var sizeListener: ((Int, Int, Int, Int) -> Unit)? = null
    private var dispatchTouchListener: ((MotionEvent) -> Boolean)? = null
    private var interceptTouchListener: ((MotionEvent) -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun W1(listener: (Int, Int, Int, Int) -> Unit) {
        sizeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Called after super, with the new width and height first, then the old ones.
        sizeListener?.invoke(w, h, oldw, oldh)
    }

    fun setOnDispatchTouchListener(listener: (MotionEvent) -> Boolean) {
        dispatchTouchListener = listener
    }

    fun setOnInterceptTouchListener(listener: (MotionEvent) -> Boolean) {
        interceptTouchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatchTouchListener?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // A true result makes this view take over the gesture, so the child under the finger gets
        // a cancel and later events go to this view's own touch handling.
        if (interceptTouchListener?.invoke(e) == true) return true
        return super.onInterceptTouchEvent(e)
    }
}
