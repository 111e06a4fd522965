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

        // Searches for "MainActivity" while the add below uses TAG ("TestCaseActivity"), so the
        // lookup never finds the fragment added here.
        val findFragmentByTag = supportFragmentManager.findFragmentByTag("MainActivity")

        if (null != findFragmentByTag) {
            supportFragmentManager.beginTransaction()
                .remove(findFragmentByTag).commit()

        } else {
            // A new fragment is created on every call, replacing whatever the field held.
            fragment = TestCaseFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment!!, TAG)
                .commit()
        }
    }
}
