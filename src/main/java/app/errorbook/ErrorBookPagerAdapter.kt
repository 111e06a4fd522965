/*
 * Supplies the error book's pager with its two pages; only the page on screen is resumed.
 */
package app.errorbook

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.R
import app.ui.DeviceUtil

/** The error book's two pages: Chinese first, then English. */
class ErrorBookPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    /**
     * Position 0 builds the Chinese page (true) and position 1 the English one.
     */
    override fun getItem(position: Int): Fragment = ErrorBookSubFragment.newInstance(position == 0)

    override fun getPageTitle(position: Int): CharSequence =
        DeviceUtil.getString2(if (position == 0) R.string.common_chinese else R.string.common_english)
}
