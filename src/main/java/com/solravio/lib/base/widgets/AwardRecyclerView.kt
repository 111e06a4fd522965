package com.solravio.lib.base.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports its size changes (w, h, oldw, oldh) to a listener set with [W1].
 */
class AwardRecyclerView : RecyclerView {
    private var sizeListener: ((Int, Int, Int, Int) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun W1(listener: (Int, Int, Int, Int) -> Unit) {
        sizeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeListener?.invoke(w, h, oldw, oldh)
    }
}
