/*
 * Fills the content view with a MateFragment under the tag "GptMateActivity". initViews reuses the
 * fragment restored under that tag. Otherwise it creates one and adds it to android.R.id.content.
 */
package com.solravio.module.dictation.module.misc

import android.annotation.SuppressLint
import app.dictation.mate.MateFragment
import com.solravio.lib.base.BaseActivity

class ChatGPTMateActivity  : BaseActivity() {
    companion object {
        const val TAG = "GptMateActivity"
    }

    private var fragment: MateFragment? = null

    override fun initViewModel() {

    }

    /**
     * The transaction below does call commit(), so the lint warning is suppressed.
     */
    @SuppressLint("CommitTransaction")
    override fun initViews() {
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(TAG)

        // A restored MateFragment is kept; it already sits in the content view.
        if (null != findFragmentByTag) {
            // The hard cast throws if a fragment of another type holds TAG.
            fragment = findFragmentByTag as MateFragment
        } else {
            if (null == fragment) {
                fragment = MateFragment()
            }
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, TAG)
                    .commit()
            }
        }
    }
}
