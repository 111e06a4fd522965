/*
 * Lays out the views of a plain Adapter as wrapping flexbox rows. setAdapter registers a
 * DataSetObserver and calls its onChanged at once. Each onChanged puts the current children into
 * the recycledViews set, removes them all, and asks the adapter for one view per position,
 * offering old views from the set as convertView in HashSet order, not by position. Every produced
 * view gets a click listener that reports its position to the OnItemClickListener, and it is made
 * non-clickable when no listener is set. onInvalidated only moves the children into the set and
 * clears the layout.
 */
package com.solravio.module.dictation.common.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

/**
 * Flex流式列 适配器视图
 *
 */
class FlexLayoutAdapterView : FlexboxLayout {
    /** 回收复用标记 */
    private val recycledViews = HashSet<View>()

    /** 适配器 */
    private var adapter: Adapter? = null

    /**
     * Runs after the super constructor; the attribute constructors then reapply any values set in
     * XML.
     */
    init {
        // These defaults apply before any XML: rows that wrap, packed at the start of both the
        // main and the cross axis.
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START

        // 关闭任何默认效果
        setOnItemClickListener(null)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reads the FlexboxLayout styleable with the same defaults as init, so an attribute
        // missing from XML keeps the init value.
        applyXmlAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyXmlAttributes(attrs, defStyleAttr)
    }

    private fun applyXmlAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // The TypedArray from obtainStyledAttributes is paired with the recycle call below.
        val a = context.obtainStyledAttributes(attrs, com.google.android.flexbox.R.styleable.FlexboxLayout, defStyleAttr, 0)
        flexDirection = a.getInt(com.google.android.flexbox.R.styleable.FlexboxLayout_flexDirection, FlexDirection.ROW)
        flexWrap = a.getInt(com.google.android.flexbox.R.styleable.FlexboxLayout_flexWrap, FlexWrap.WRAP)
        justifyContent = a.getInt(com.google.android.flexbox.R.styleable.FlexboxLayout_justifyContent, JustifyContent.FLEX_START)
        alignItems = a.getInt(com.google.android.flexbox.R.styleable.FlexboxLayout_alignItems, AlignItems.FLEX_START)
        a.recycle()
    }

    /** 数据观察器，用于监听数据变化事件业 */
    private var observer = AdapterObserver(this)

    fun getAdapter(): Adapter? = adapter

    /** 设置适配器 */
    fun setAdapter(adapter: Adapter) {
        // 先临时解绑观察器
        this.adapter?.unregisterDataSetObserver(observer)
        // Only one adapter is observed at a time; the same observer object moves from the old
        // adapter to the new one.
        this.adapter = adapter

        // 设置新的观察器
        adapter.registerDataSetObserver(observer)

        // 触发首次绑定
        observer.onChanged()
    }

    /** 设置点击回调 */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Only the children present now are changed; children built later get their clickable
        // state in onChanged from itemClickListener.
        if (listener != null) {
            for (i in 0 until childCount) {
                getChildAt(i)?.isClickable = true
            }
            isClickable = true
        } else {
            for (i in 0 until childCount) {
                getChildAt(i)?.isClickable = false
            }
            isClickable = false
        }

        // onChanged reads this field both when it attaches clicks and when it decides to disable
        // them.
        this.itemClickListener = listener
    }

    //region 事件

    /**
     * 数据观察器
     *
     * @constructor
     *
     * @param plainListView 视图重用顶级视图
     */
    internal inner class AdapterObserver : DataSetObserver {
        /** 重用顶级视图 */
        var owner: FlexLayoutAdapterView

        constructor(plainListView: FlexLayoutAdapterView) {
            owner = plainListView
        }

        override fun onChanged() {
            // 标记现有已有视图未被使用
            for (i in 0 until owner.childCount) {
                // Children are added to the set first, so both views from earlier passes and the
                // current ones can be handed out as convertView.
                recycledViews.add(owner.getChildAt(i))
            }
            val iterator = recycledViews.iterator()

            // 重新创建所有子视图
            owner.removeAllViews()
            // With a count of 3 and 2 views in the set, positions 0 and 1 receive old views and
            // position 2 gets null, so the adapter must create that view.
            for (i in 0 until owner.adapter!!.count) {
                val convertView = if (iterator.hasNext()) iterator.next() else null
                val view = owner.adapter!!.getView(i, convertView, owner)

                // A returned view that still has a parent is not added here; an old view passed
                // back unchanged has no parent after removeAllViews, so it is added.
                if (view?.parent == null) {
                    // 添加到根布局显示
                    owner.addView(view)
                }

                // 设置点击事件
                view?.setOnClickListener {
                    // 回调给外部程序处理
                    itemClickListener?.onItemClick(it, i)
                }
                // 当未监听点击事件时，取消所有点击状态
                if (itemClickListener == null) {
                    // setOnClickListener just above makes the view clickable, so this undoes that
                    // when nobody is listening.
                    view?.isClickable = false
                }
            }

            super.onChanged()
        }

        override fun onInvalidated() {
            // 标记现有已有视图未被使用
            for (i in 0 until owner.childCount) {
                recycledViews.add(owner.getChildAt(i))
            }
            // 重新创建所有子视图
            owner.removeAllViews()
            super.onInvalidated()
        }
    }

    /** 内容列表项点击事件监听 */
    fun interface OnItemClickListener {
        /**
         * i is the adapter position the view was built for in the latest onChanged.
         */
        fun onItemClick(view: View, i: Int)
    }

    private var itemClickListener: OnItemClickListener? = null

    //endregion
}
