/*
 * Shows a drawable scaled to fit and centred, and turns touches into two reports: drags over the
 * photo in coordinates relative to its drawn rectangle, and confirmed single taps in view pixels.
 * Each event goes to the drag listener first and then to the tap detector, and the dragging flag
 * ties a down the listener accepted to the moves and the up or cancel after it.
 */
package com.solravio.lib.base.widgets.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import gesture.OnViewDragInterceptListener

/**
 * Shows a photo fitted into the view and reports single taps (view pixels) and drags over the
 * photo (fractions of the shown photo).
 */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var viewTapListener: OnViewTapListener? = null
    private var dragInterceptListener: OnViewDragInterceptListener? = null
    private var dragging = false

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            viewTapListener?.onViewTap(this@PhotoView, e.x, e.y)
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Where the photo is drawn, in view pixels; empty when there is none. */
    val displayRect: RectF
        get() {
            val d = drawable ?: return RectF()
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            // Maps the drawable's own size through the FIT_CENTER image matrix, then adds padding
            // because that matrix works inside the padded content area.
            imageMatrix.mapRect(rect)
            rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            return rect
        }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    fun setOnViewDragInterceptListener(listener: OnViewDragInterceptListener?) {
        dragInterceptListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragInterceptListener?.let { listener ->
            val rect = displayRect
            if (!rect.isEmpty) {
                // 0 is the photo's left or top edge and 1 the opposite one; touches off the photo
                // give values outside 0..1. Example: left 100, width 400, x 300 gives 0.5.
                val x = (event.x - rect.left) / rect.width()
                val y = (event.y - rect.top) / rect.height()
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> dragging = listener.onDragStart(x, y)
                    MotionEvent.ACTION_MOVE -> if (dragging) listener.onDrag(x, y)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        listener.onDragEnd(x, y)
                    }
                }
            }
        }
        tapDetector.onTouchEvent(event)
        // Always claims the event so later moves and the up keep coming here.
        return true
    }
}
