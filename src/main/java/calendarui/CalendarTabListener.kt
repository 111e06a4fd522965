/*
 * Keeps the calendar in step with the year tab: leaving that tab clears the selected day, and
 * entering it scrolls to the selected year.
 */
package calendarui

import com.google.android.material.tabs.TabLayout

class CalendarTabListener(val yearTab: TabLayout.Tab, val fragment: CalendarFragment): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        //do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == yearTab) {
            fragment.cBinding.calendarView.clearSelection()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab == yearTab) {
            // If no date is selected, no scrolling happens.
            fragment.viewModel.calendarSelection.value?.let {
                fragment.cBinding.calendarView.scrollToYear(it.year)
            }
        }
    }

}
