/*
 * Shows a DictationFragment filling the content view and passes on the note and the four filter
 * flags it was started with. initViews reuses the fragment that the FragmentManager restored under
 * the "DictationFragment" tag. Otherwise it builds a new one whose arguments copy the launching
 * intent's extras under the same keys, then adds it to android.R.id.content.
 */
package com.solravio.module.dictation.module.dictation

import android.os.Bundle
import com.solravio.lib.base.BaseActivity
import dictation.fragment.DictationFragment

class DictationActivity : BaseActivity() {

    private var fragment: DictationFragment? = null

    override fun initViewModel() {

    }

    override fun initViews() {

        // The lookup tag matches the tag used by the add below, so a restored DictationFragment is
        // kept rather than shown twice.
        val findFragmentByTag = supportFragmentManager.findFragmentByTag("DictationFragment")

        if (null != findFragmentByTag) {
            fragment = findFragmentByTag as? DictationFragment

        } else {
            if (null == fragment) {
                fragment = DictationFragment().apply {
                    // Each extra keeps the key it had in the intent. A missing boolean becomes
                    // false, so a filter the caller did not set reaches the fragment as off.
                    val bundle = Bundle().apply {
                        // When the intent has no "args_note", null is stored under the key.
                        putParcelable("args_note",
                            intent.getParcelableExtra("args_note"))
                        putBoolean("args_filter_error_only",
                            intent.getBooleanExtra("args_filter_error_only", false)
                        )
                        putBoolean("args_filter_non_correct",
                            intent.getBooleanExtra("args_filter_non_correct", false)
                        )
                        putBoolean("args_filter_same_week",
                            intent.getBooleanExtra("args_filter_same_week", false)
                        )
                        putBoolean("args_filter_same_month",
                            intent.getBooleanExtra("args_filter_same_month", false)
                        )
                    }
                    arguments = bundle
                }
            }
            // commit() only schedules the add, so the fragment is attached after initViews
            // returns, not during it.
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, "DictationFragment")
                    .commit()
            }
        }
    }
}
