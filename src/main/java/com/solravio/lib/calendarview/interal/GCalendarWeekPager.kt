/*
 * Builds a ViewPager whose adapter is a WeekPagerAdapter created from the shared StyleAttrs at
 * construction. Calling setupAdapter again replaces that adapter.
 */
package com.solravio.lib.calendarview.interal

import android.content.Context
import androidx.viewpager.widget.ViewPager
import model.StyleAttrs
import pager.WeekPagerAdapter

class GCalendarWeekPager(context: Context, styleAttrs: StyleAttrs) : ViewPager(context) {
    init {
        setupAdapter(context,styleAttrs)
    }

    fun setupAdapter(context: Context,styleAttrs: StyleAttrs){
        adapter = WeekPagerAdapter(context,styleAttrs)
    }

}
