/*
 * Hosts a CalendarFragment filling the content view under the tag "MainActivity". initViews looks
 * up that tag first, and only when nothing is found does it create the fragment and add it to
 * android.R.id.content.
 */
package com.solravio.module.dictation.module.collect

import calendarui.CalendarFragment
import com.solravio.lib.base.BaseActivity

@Deprecated("Not Use Now")
class CollectionActivity : BaseActivity() {
    companion object {
        const val TAG = "InCollectionActivity"
    }

    private var fragment: CalendarFragment? = null

    override fun initViewModel() {

    }

    override fun initViews() {
        val findFragmentByTag = supportFragmentManager.findFragmentByTag("MainActivity")

        // A restored fragment is kept rather than shown twice.
        if (null != findFragmentByTag) {
            // The safe cast leaves the field null when the tagged fragment has another type, and
            // nothing is added in that case.
            fragment = findFragmentByTag as? CalendarFragment

        } else {
            if (null == fragment) {
                fragment = CalendarFragment()
            }
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, "MainActivity")
                    .commit()
            }
        }
    }

}
