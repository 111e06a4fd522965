/*
 * Hosts a words fragment for the "/dictation/words" route. It reuses a fragment the fragment
 * manager restored, or else builds one whose arguments copy the event and the three error flags
 * from the launching intent. It then adds that fragment over the content area under the tag
 * "WordsFragment".
 */
package com.solravio.module.dictation.module.word

import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import ui.worddetail.WordsFragment

@AndroidEntryPoint
@Route(path = "/dictation/words")
class WordsActivity : Hilt_WordsActivity() {
    /**
     * Holds the fragment found or created in initViews. On a second call with no fragment under
     * the tag, this held instance is added again.
     */
    private var wordsFragment: WordsFragment? = null
    override fun initViews() {
        // A fragment under this tag is only found after the activity was recreated; it is kept
        // as restored by the fragment manager.
        var frag = supportFragmentManager.findFragmentByTag("WordsFragment")
        if (frag != null) {
            // If the tagged fragment is of another type, the field is left null. Nothing new is
            // added in that case.
            wordsFragment = frag as? WordsFragment
        } else {
            frag = wordsFragment
            if (frag == null) {
                frag = WordsFragment()
                val args = Bundle()
                // A missing event is stored as null in the arguments. Each missing flag below
                // becomes false.
                val event = intent.getParcelableExtra<Parcelable>(ARGS_EVENT)
                args.putParcelable(ARGS_EVENT, event)
                args.putBoolean(ARGS_ERROR_ONLY, intent.getBooleanExtra(ARGS_ERROR_ONLY, false))
                args.putBoolean(ARGS_ERROR_WEEK, intent.getBooleanExtra(ARGS_ERROR_WEEK, false))
                args.putBoolean(ARGS_ERROR_MONTH, intent.getBooleanExtra(ARGS_ERROR_MONTH, false))
                frag.arguments = args
                wordsFragment = frag
            }
            frag?.let {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, it, "WordsFragment").commit()
            }
        }
    }

    override fun initViewModel() {
    }

    companion object {
        const val ARGS_EVENT = "args_event"
        const val ARGS_ERROR_ONLY = "args_error_only"
        const val ARGS_ERROR_WEEK = "args_error_week"
        const val ARGS_ERROR_MONTH = "args_error_month"
    }
}
