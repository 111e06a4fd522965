/*
 * Shows a TestCaseFragment filling the content view. Unlike the other hosts, it never keeps a
 * restored instance: each initViews call creates a new TestCaseFragment and adds it under TAG,
 * removing any fragment already under that tag.
 */
package com.solravio.module.dictation.module.main

import app.config2.BaseFragment
import app.dictation.fragments.TestCaseFragment
import com.solravio.lib.base.BaseActivity

class TestCaseActivity : BaseActivity() {
    companion object {
        const val TAG = "TestCaseActivity"
    }

    private var fragment: BaseFragment? = null

    override fun initViewModel() {

    }

    override fun initViews() {

        // Searches for TAG, the same tag the add below uses, so a fragment restored after
        // recreation is found here.
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(TAG)

        if (null != findFragmentByTag) {
            fragment = TestCaseFragment()
            // Remove and add go in one transaction, so once it commits, only the new instance
            // holds TAG in the content view.
            supportFragmentManager.beginTransaction()
                .remove(findFragmentByTag)
                .add(android.R.id.content, fragment!!, TAG)
                .commit()

        } else {
            fragment = TestCaseFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment!!, TAG)
                .commit()
        }
    }
}
