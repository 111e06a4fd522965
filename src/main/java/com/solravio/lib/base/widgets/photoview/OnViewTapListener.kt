/*
 * A fun interface, so callers can pass a Kotlin lambda for it.
 */
package com.solravio.lib.base.widgets.photoview

/** A single tap on the view, at x/y in view pixels. */
fun interface OnViewTapListener {
    fun onViewTap(view: android.view.View?, x: Float, y: Float)
}
