/*
 * Hosts a calendar as a FrameLayout holding one week pager. Every constructor sends its attributes
 * through initView, which parses them into a new StyleAttrs, stores it in styleAttrs, and only
 * then adds a GCalendarWeekPager built from it. The pager fills the width and wraps its height.
 */
package com.solravio.lib.calendarview.interal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import model.StyleAttrs

open class GCalendarView : FrameLayout {
    /**
     * Assigned once per construction in initView, so reading it from a superclass constructor call
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var styleAttrs: StyleAttrs
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val newAttrs =
            StyleAttrs()
        newAttrs.parse(context, attrs, defStyleAttr)
        styleAttrs = newAttrs
        addView(
            GCalendarWeekPager(context = context, styleAttrs = styleAttrs)
            ,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * This constructor calls initView without attributes, so styleAttrs uses its defaults.
     */
    constructor(context: Context) :super(context) {
        initView(context, null, 0)
    }

    /**
     * Uses no default style attribute, so only the XML attributes and the StyleAttrs defaults
     * apply.
     */
    constructor(context: Context, attrs: AttributeSet) :super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

}
