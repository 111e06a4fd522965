/*
 * Horizontal strip that builds its children from an Adapter and scrolls its own content through
 * scrollX so that a chosen child sits at the view's horizontal center. Setting the adapter
 * rebuilds the children through AdapterObserver, then resetLayout recomputes the scroll borders
 * after layout and re-applies the selection. A drag scrolls between those borders. On release, the
 * child under the midpoint is picked, and the Scroller animates it to center through
 * computeScroll. selectChangedCall fires whenever the selected index actually changes.
 */
package com.solravio.module.camera.views

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Adapter
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.core.view.children
import app.ui.Logger
import ui.ext.ViewExtKt
import kotlin.math.abs

class HorScrollCenterView : LinearLayout {

    companion object {
        const val TAG = "HorScrollCenterView"
    }

    /**
     * The old adapter is unregistered first so it can't keep rebuilding this view. The immediate
     * onChanged makes a null adapter clear all children.
     */
    var adapter: Adapter? = null
        set(value) {
            field?.unregisterDataSetObserver(adapterObserver)
            field = value
            value?.registerDataSetObserver(adapterObserver)
            adapterObserver.onChanged()
        }

    /**
     * Receives the new index and the adapter's item for it. It is not called when the same index
     * is selected again.
     */
    var selectChangedCall: ((Int, Any?) -> Unit)? = null
    /**
     * -1 means nothing is selected. selectItem ignores it, so resetLayout with no selection does
     * nothing.
     */
    var selectedIndex = -1

    private lateinit var scroller: Scroller

    private var lastTouchX: Float = 0f

    private var touchSlop: Int = 0

    private var dragging = false

    private var leftBorder: Int = 0

    private var rightBorder: Int = 0

    private var adapterObserver: AdapterObserver = AdapterObserver(this)

    /**
     * False until borders are computed from laid-out children. Until then, selectItem defers its
     * scroll to after layout.
     */
    private var ready: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun updateBorders() {
        // Placeholder values, used only until the layout callback below replaces them with
        // child-based borders.
        leftBorder = left
        rightBorder = width
        ViewExtKt.onGlobalLayoutOnce(this) {
            if(childCount <= 0) {
                return@onGlobalLayoutOnce
            }
            // Each border is the scrollX that centers the first or last child. With width 1000, a
            // first child at left 0 and width 200 gives -500+0+100 = -400, and a last child at
            // left 1800 gives 1400.
            leftBorder =
                -width / 2 + getChildAt(0).left + getChildAt(0).width / 2
            rightBorder =
                -width / 2 + getChildAt(childCount - 1).left + getChildAt(childCount - 1).width / 2
            ready = true
            Logger.log(TAG, "calcBolder, leftBorder = $leftBorder, rightBorder = $rightBorder")
        }
    }

    private fun init() {
        gravity = Gravity.START
        scroller = Scroller(context)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        updateBorders()
    }

    fun resetLayout() {
        ready = false
        updateBorders()
        selectItem(selectedIndex)
    }

    fun selectItem(index: Int, scrollToCenter: Boolean = false) {
        // Out-of-range indexes, including -1 and any index on an empty strip, leave the selection
        // and scroll untouched.
        if(index < 0 || index >= childCount) {
            return
        }
        // oldIndex is captured before selectedIndex changes, so scrollToChild can tell whether to
        // notify.
        val oldIndex = selectedIndex
        selectedIndex = index
        val runnable = {
            scrollToChild(index, scrollToCenter, oldIndex)
        }
        if (ready) {
            runnable()
        } else {
            ViewExtKt.onGlobalLayoutOnce(this) {
                runnable()
            }
        }
    }

    private fun scrollToChild(index: Int, smooth: Boolean, oldIndex: Int) {
        val target = getChildAt(index)
        // This uses the same centering formula as the borders, so index 0 lands exactly on
        // leftBorder.
        val scrollTo = -width / 2 + target.left + target.width / 2
        if (smooth) {
            smoothScrollTo(scrollTo, 0)
        } else {
            scrollTo(scrollTo, 0)
        }
        if (oldIndex != selectedIndex && selectedIndex != -1) {
            Logger.log(TAG, "select changed on $selectedIndex")
            selectChangedCall?.invoke(selectedIndex, adapter?.getItem(selectedIndex))
        }
    }

    private fun smoothScrollTo(x: Int, y: Int) {
        scroller.startScroll(
            scrollX, scrollY,
            x - scrollX, y - scrollY
        )
        //we must call invalidate to update scroll position in animation
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var action = ev?.action?.and(MotionEvent.ACTION_MASK)
        if (action == MotionEvent.ACTION_MOVE && dragging) {
            //already dragging, keep intercepting the gesture
            return true
        }
        if (super.onInterceptTouchEvent(ev)) {
            //the default implementation wants to intercept this event
            return true
        }

        dragging = when (action) {
            MotionEvent.ACTION_DOWN -> {
                Logger.log(TAG, "onInterceptTouchEvent -> ACTION_DOWN")
                // Intercept from the start if an animated scroll is still running, so a touch
                // grabs the strip mid-animation.
                lastTouchX = ev!!.rawX
                !scroller.isFinished
            }
            MotionEvent.ACTION_MOVE -> {
                Logger.log(TAG, "onInterceptTouchEvent -> ACTION_MOVE")
                // Measured from the point of the last DOWN, so a slow drag adds up to the slop.
                val distance = abs(ev!!.rawX - lastTouchX)
                if (distance >= touchSlop) {
                    lastTouchX = ev.rawX
                    // Once the slop is passed, ancestors stop stealing the gesture. The following
                    // moves then reach onTouchEvent with dragging already true.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                false
            }
            else -> dragging
        }
        Logger.log(TAG, "onInterceptTouchEvent -> ret = $dragging")
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var action = event.action.and(MotionEvent.ACTION_MASK)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                Logger.log(TAG, "onTouchEvent -> ACTION_DOWN, childCount = $childCount")
                if (!scroller.isFinished) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // rawX is in screen coordinates, so the reference point doesn't shift as this
                // view's content scrolls.
                lastTouchX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left gives a positive delta and raises scrollX, which moves
                // the content left with the finger.
                val scrolledX = lastTouchX - event.rawX
                Logger.log(TAG, "onTouchEvent -> ACTION_MOVE, scrolledX = $scrolledX")
                if (!dragging && abs(scrolledX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    lastTouchX = event.rawX
                    Logger.log(
                        TAG,
                        "scrollX = $scrollX, deltaX = $scrolledX, leftBorder = $leftBorder, rightBorder = $rightBorder"
                    )
                    // Clamp at the borders. With leftBorder -400, scrollX -350 and a delta of -80,
                    // the sum is -430, so the strip stops at -400.
                    if (scrollX + scrolledX < leftBorder) {
                        scrollTo(leftBorder, 0)
                        return true
                    }
                    if (scrollX + scrolledX > rightBorder) {
                        scrollTo(rightBorder, 0)
                        return true
                    }
                    scrollBy(scrolledX.toInt(), 0)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Each gesture ends by snapping to whichever child is now under the center.
                selectCenterItem()
            }
        }
        return true
    }

    private fun selectCenterItem() {
        // A child's edges are shifted into view coordinates. With width 1000 and scrollX 300, a
        // child spanning 700–900 maps to 400–600, which contains 500. If the midpoint falls in a
        // gap, nothing is reselected.
        var index =
            children.withIndex()
                .firstOrNull { v ->
                    val left = v.value.left - scrollX
                    val right = v.value.right - scrollX
                    left < width / 2 && right > width / 2
                }
        index?.let {
            Logger.log(TAG, "Select ${it.index} after scroll")
            selectItem(it.index, true)
        }
    }

    override fun computeScroll() {
        Logger.log(TAG, "computeScroll() call")
        if (scroller.computeScrollOffset()) {
            /**
             * [Scroller.computeScrollOffset] will update [Scroller.mCurrX] and [Scroller.mCurrY]
             */
            scrollTo(scroller.currX, scroller.currY)
            // Each invalidate schedules another computeScroll, which keeps the animation stepping
            // until the Scroller finishes.
            invalidate()
        }
    }

    private class AdapterObserver(val attachView: HorScrollCenterView) : DataSetObserver() {

        override fun onChanged() {
            // The current children are collected before removal and offered back, in order, as
            // convertViews for the same positions.
            val scarps = mutableListOf<View>()
            scarps.addAll(attachView.children)
            attachView.removeAllViews()
            val i = scarps.iterator()
            attachView.adapter?.apply {
                for (index in 0 until count) {
                    val v = getView(index, if (i.hasNext()) i.next() else null, attachView)
                    // A reused view was detached by removeAllViews, so any view without a parent
                    // is added. This also avoids adding a view that already has a parent.
                    if(v.parent == null) {
                        attachView.addView(v)
                    }
                    // A tap selects without animation, because selectItem's second argument
                    // defaults to false.
                    v.setOnClickListener {
                        attachView.selectItem(index)
                    }
                }
            }
            attachView.resetLayout()
        }

        override fun onInvalidated() {
            // Only the children are dropped. selectedIndex and ready keep their values.
            attachView.removeAllViews()
        }
    }
}
