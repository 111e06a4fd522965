/*
 * An edit box that logs every text change through Logger. Each constructor attaches one
 * TextWatcher, and the three watcher classes behave the same way: only onTextChanged logs, writing
 * the whole text together with start, before and count.
 */
package com.solravio.module.dictation.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.Logger

/**
 * 输入时记录文本变化日志的编辑框
 *
 */
class GTagEditText : AppCompatEditText {
    /**
     * TAG is the simple class name, and the nested watchers share it.
     */
    companion object {
        /** 默认标记 */
        private val TAG: String = GTagEditText::class.java.simpleName
    }

    constructor(context: Context) : super(context) {
        addTextChangedListener(TagLogWatcher())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The watcher is added after super returns, so the initial text set from XML attributes
        // during construction is not logged.
        addTextChangedListener(TagLogWatcher2())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(TagLogWatcher3())
    }

    class TagLogWatcher: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // For example, typing one letter at the end of "ab" logs start = 2, before = 0, count
            // = 1; replacing a two-character selection with one character logs before = 2, count =
            // 1.
            Logger.log(TAG, "text = $s, start = $start, before = $before, count = $count")
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    class TagLogWatcher2: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            Logger.log(TAG, "text = $s, start = $start, before = $before, count = $count")
        }
        override fun afterTextChanged(s: Editable?) {}
    }
    class TagLogWatcher3: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            Logger.log(TAG, "text = $s, start = $start, before = $before, count = $count")
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
