/*
 * Turns the direct children of a LinearLayout into a single-choice tab bar. Just before the first
 * draw, a one-shot pre-draw listener gives each current child a click listener, so children added
 * later get none. A click goes to selectChild, which asks canCheck, marks the new child selected
 * and checked, clears the previous child and reports through OnCheckedChangeListener. checkIndex
 * holds the chosen position and starts at -1. A click on the child that is already chosen keeps
 * the selection and reports a reselect if it comes within DEBOUNCE_MS of the last click, and an
 * unselect otherwise.
 */
package com.solravio.module.dictation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.IdRes

/**
 * 复选框Tab列
 *
 */
class CheckBoxTabBar : LinearLayout {
    /** 复选回调 */
    interface OnCheckedChangeListener {
        /** 是否可以被选中 */
        fun canCheck(group: CheckBoxTabBar, childId: Int): Boolean {
            // By default every child may be chosen; returning false makes selectChild leave the
            // current selection untouched and send no callback.
            return true
        }

        /** 选中时回调 */
        fun onChildChecked(group: CheckBoxTabBar, childId: Int)

        /** 取消选中时回调 */
        fun onChildUnselected(group: CheckBoxTabBar, childId: Int) {}

        /** 再次选中回调 */
        fun onChildReselected(group: CheckBoxTabBar, childId: Int) {}
    }

    /** 记录上次点击时间 */
    private var lastClickTime = 0L

    /** 当前选中项 */
    var checkIndex: Int = -1
        /**
         * Only selectChild writes this, after a change has been accepted.
         */
        private set

    /** 复选回调 */
    private var listener: OnCheckedChangeListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 设置选中
        viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    child?.setOnClickListener {
                        val clickTime = System.currentTimeMillis()
                        // The gap is measured from the last click on any child, not just this one.
                        // For example, clicks at 1000 ms and 1300 ms give a gap of 300, which is
                        // below 500, so reSelect is passed as true; the flag only matters when the
                        // child is already chosen.
                        if (clickTime - lastClickTime > DEBOUNCE_MS) {
                            selectChild(i)
                        } else {
                            selectChild(i, true)
                        }
                        // Updated on every click, whether or not the selection changed.
                        lastClickTime = clickTime
                    }
                }

                // Removing itself makes the wiring run only once, and returning true lets the
                // frame draw.
                viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    /**
     * 选中指定子项
     *
     * @param id 子项资源ID
     */
    fun checkChildById(@IdRes id: Int) {
        val count = childCount
        // Every child whose id matches goes through selectChild, so with duplicate ids the last
        // accepted match wins. The call passes canCheck and reports onChildChecked like a click
        // does, or onChildUnselected when that child is already chosen.
        for (i in 0..count) {
            val child = getChildAt(i)
            if (child?.id == id) {
                selectChild(i)
            }
        }
    }

    private fun selectChild(i: Int, reSelect: Boolean = false) {
        // A different index tries to change the selection; the same index only reports and never
        // unchecks.
        if (i != checkIndex) {
            val c = getChildAt(i)

            // 等待回调通知确认
            listener?.let { listener ->
                val canChecked = listener.canCheck(this, c.id)
                // Returns before any view state or checkIndex changes, so a veto leaves the old
                // child chosen.
                if (!canChecked) {
                    // 不可选择
                    return
                }
            }

            // 选择
            if (c != null) {
                c.isSelected = true
            }
            // isSelected drives selected-state drawables on any View; isChecked is set as well,
            // but only for Checkable children.
            if (c is Checkable) {
                c.isChecked = true
            }

            // --- 排除其他项

            val childCount = childCount
            // The range check skips the initial -1 and an index left stale after children were
            // removed.
            if (checkIndex >= 0 && checkIndex < childCount) {
                val other = getChildAt(checkIndex)
                if (other != null) {
                    other.isSelected = false
                }
                if (other is Checkable) {
                    other.isChecked = false
                }
            }

            // The listener is told before checkIndex moves, so inside onChildChecked checkIndex
            // still holds the previous position.
            listener?.onChildChecked(this, c.id)
            checkIndex = i
        } else {
            // 重复选择
            val c = getChildAt(i)
            if (reSelect) {
                listener?.onChildReselected(this, c.id)
            } else {
                listener?.onChildUnselected(this, c.id)
            }
        }
    }

    /** 设置复选回调 */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    private companion object {
        private const val DEBOUNCE_MS = 500
    }
}
