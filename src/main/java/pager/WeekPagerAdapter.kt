/*
 * Backs a ViewPager with a single page. Each instantiateItem call builds a new GCalendarWeekView
 * that shares one StyleAttrs, adds it to the container and returns the view itself as the page
 * key.
 */
package pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solravio.lib.calendarview.interal.GCalendarWeekView
import model.StyleAttrs

/**
 * Pages of the week pager: one week row drawn with the shared style.
 */
class WeekPagerAdapter(private val context: Context, private val styleAttrs: StyleAttrs) : PagerAdapter() {
    override fun getCount(): Int = 1

    /**
     * This works because instantiateItem returns the view as its own key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = GCalendarWeekView(context, styleAttrs)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
