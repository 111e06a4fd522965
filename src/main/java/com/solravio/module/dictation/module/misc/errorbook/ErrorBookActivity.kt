/*
 * Fills the content view with an ErrorBookFragment under TAG. initViews shows a fragment restored
 * under that tag. Otherwise it creates one and adds it synchronously.
 */
package com.solravio.module.dictation.module.misc.errorbook

import app.errorbook.ErrorBookFragment
import com.solravio.lib.base.BaseActivity

class ErrorBookActivity : BaseActivity() {

    companion object {
        const val TAG = "ErrorBookActivity"
    }

    private var fragment: ErrorBookFragment? = null


    override fun initViewModel() {

    }

    override fun initViews() {

        val findFragmentByTag = supportFragmentManager.findFragmentByTag(TAG)

        if (null != findFragmentByTag) {
            fragment = findFragmentByTag as ErrorBookFragment

            // show() makes the restored fragment visible even if it was hidden before recreation.
            supportFragmentManager.beginTransaction().show(findFragmentByTag).commit()

        } else {
            fragment = ErrorBookFragment()

            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment!!, TAG)
                .commitNow()
        }

    }
}
