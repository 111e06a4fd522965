/*
 * Shows a DictationCheckFragment filling the content view. It passes on the note, the random-order
 * flag and its seed, and the four filter flags from the launching intent. initViews keeps a
 * fragment restored under the "DictationCheckFragment" tag. Otherwise it creates one whose
 * arguments mirror the intent extras key for key, and adds it with that tag.
 */
package com.solravio.module.dictation.module.dictation

import android.os.Bundle
import com.solravio.lib.base.BaseActivity
import dictation.fragment.DictationCheckFragment

class DictationCheckActivity : BaseActivity() {

    private var fragment: DictationCheckFragment? = null

    override fun initViewModel() {

    }

    override fun initViews() {

        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("DictationCheckFragment")

        if (null != findFragmentByTag) {
            fragment = findFragmentByTag as? DictationCheckFragment

        } else {
            if (null == fragment) {
                fragment = DictationCheckFragment().apply {
                    // All seven extras are copied under unchanged keys. Absent booleans become
                    // false and an absent note becomes null.
                    val bundle = Bundle().apply {
                        putParcelable(
                            "args_words_note",
                            intent.getParcelableExtra("args_words_note")
                        )
                        putBoolean("args_words_is_random",
                            intent.getBooleanExtra("args_words_is_random", false)
                        )
                        // With no seed extra the fragment receives 0. For example, an intent with
                        // only args_words_is_random=true yields is_random true and seed 0.
                        putInt("args_words_random_seed",
                            intent.getIntExtra("args_words_random_seed", 0)
                        )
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
            // The tag given here is the one looked up above, so after recreation the restored
            // instance is found and this add is skipped.
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, "DictationCheckFragment")
                    .commit()
            }
        }
    }
}
