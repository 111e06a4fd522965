/*
 * A preference row using the preference_common layout, with an extra icon that can be shown or
 * hidden. setIconVisible stores the flag and calls notifyChanged so the row is bound again.
 * onBindViewHolder then fetches the icon view and applies the flag through refreshIcon.
 */
package com.solravio.module.dictation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import res.R

/**
 * 公共设置项
 *
 */
class GCommonPreference : Preference {
    private var iconView: ImageView? = null

    /**
     * Starts as false, so the icon stays hidden until setIconVisible(true) is called.
     */
    private var iconVisible: Boolean = false

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.preference_common
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutResource = R.layout.preference_common
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        layoutResource = R.layout.preference_common
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)

        iconView = holder?.findViewById(R.id.iv_common_icon) as? ImageView

        refreshIcon()
    }

    fun setIconVisible(visible: Boolean) {
        this.iconVisible = visible

        notifyChanged()
    }

    /**
     * Public, so the flag can be reapplied without a rebind, but it does nothing before the first
     * bind because iconView is still null.
     */
    fun refreshIcon() {
        iconView?.visibility = if (iconVisible) View.VISIBLE else View.GONE
    }
}
