/*
 * Registers the dictation main screen with ARouter at "/dictation/main" and fills its content view
 * with a MainFragment. initViews reuses the fragment restored under TAG. Otherwise it creates a
 * MainFragment and adds it under TAG.
 */
package com.solravio.module.dictation.module.main

import android.annotation.SuppressLint
import app.dictation.fragments.MainFragment
import app.config2.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.lib.base.BaseActivity

@Route(path = "/dictation/main")
class MainActivity : BaseActivity() {
    companion object {
        const val TAG = "MainActivity"
    }

    private var fragment: BaseFragment? = null

    override fun initViewModel() {

    }

    /**
     * The chain below ends in commit(), so the lint warning about uncommitted transactions does
     * not apply.
     */
    @SuppressLint("CommitTransaction")
    override fun initViews() {

        val findFragmentByTag = supportFragmentManager.findFragmentByTag(TAG)

        // A restored MainFragment is kept; it already sits in the content view.
        if (null != findFragmentByTag) {
            // This hard cast throws ClassCastException if a fragment that is not a BaseFragment
            // holds TAG.
            fragment = findFragmentByTag as BaseFragment
        } else {
            if (null == fragment) {
                fragment = MainFragment()
            }
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, TAG)
                    .commit()
            }
        }
    }
}
