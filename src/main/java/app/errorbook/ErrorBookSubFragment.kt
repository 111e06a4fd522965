/*
 * Shows one paged word list in the shared panel layout and lets the host activity drive it through
 * signals to refresh, load more or clear. The fragment-scoped SubErrorBookViewModel, built with
 * the errorBookOnly flag read in onCreate, emits paging data that is pushed into the adapter.
 * WordsViewModel carries out deletes and AI requests. Taps on grouped entries navigate through
 * ARouter to a word list screen, taps on plain words open a detail sheet, and long presses open a
 * popup menu at the last recorded touch point.
 */
package app.errorbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.WordPanelBinding
import app.config2.BaseFragment
import app.dictation.R
import app.speech.GSpeaker
import app.viewmodel2.WordsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.misc.WebViewActivity
import kotlinx.coroutines.launch
import java.net.URLEncoder
import ui.worddetail.WordDetailSheetFragment

class ErrorBookSubFragment : BaseFragment() {

    /**
     * Overwritten in onCreate; it must be set before subViewModel is first read, because the
     * factory captures its value at that moment.
     */
    private var errorBookOnly: Boolean = true

    /**
     * Updated on every touch of the content layout and copied to the anchor view when a long press
     * opens the popup.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f

    private var _binding: WordPanelBinding? = null
    /**
     * Valid only after onCreateView has run; reading it earlier throws a NullPointerException.
     */
    private val binding: WordPanelBinding get() = _binding!!

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it gets the same
     * instance and sees the same signals.
     */
    private val errorBookViewModel: ErrorBookViewModel by lazy {
        ViewModelProvider(requireActivity())[ErrorBookViewModel::class.java]
    }
    /**
     * Scoped to this fragment; the factory passes errorBookOnly into the view model.
     */
    private val subViewModel: SubErrorBookViewModel by lazy {
        ViewModelProvider(this, SubErrorBookViewModel.Factory(errorBookOnly))[SubErrorBookViewModel::class.java]
    }
    private val wordOperationViewModel: WordsViewModel by lazy {
        ViewModelProvider(this)[WordsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments but no key this yields true, while with no arguments bundle at all it
        // yields false. For example, newInstance(false) gives false and a bare constructor also
        // gives false.
        errorBookOnly = arguments?.getBoolean(ARG_ERROR_BOOK, true) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WordPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewModel() {
        // submitData suspends, so it is launched in lifecycleScope; if the list has no
        // ErrorBookPagingAdapter yet, that page is dropped.
        subViewModel.pagingWords().observe(this) {
            lifecycleScope.launch {
                (binding.wordList.adapter as? ErrorBookPagingAdapter)?.submitData(it)
            }
        }
        // Only an explicit true triggers the action; false or null are ignored, and the same holds
        // for the two signals below.
        errorBookViewModel.refreshSignal().observe(this) {
            if (it == true) subViewModel.refresh()
        }
        errorBookViewModel.loadMoreSignal().observe(this) {
            if (it == true) subViewModel.loadMore()
        }
        errorBookViewModel.clearSignal().observe(this) {
            if (it == true) subViewModel.clear()
        }
    }

    override fun initView(root: View) {
        // Remember the last touch point so the popup menu anchor can be moved there.
        binding.contentLayout.setTouchEventListener { event ->
            touchX = event.x
            touchY = event.y
            false
        }

        (binding.wordList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.wordList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The default divider is replaced only when the list_divider drawable resolves.
        binding.wordList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let {
                setDrawable(it)
            }
        })

        val adapter = ErrorBookPagingAdapter(requireContext(), errorBookOnly, ErrorBookPagingAdapter.ItemDiffer.INSTANCE)
            .apply {
                setOnWordClick {
                    // Type 0 is a plain word. Other types navigate only when extra is a GEvent:
                    // 100 opens the error-only list, 101 adds the week flag and 102 adds the month
                    // flag. Any other type, or a non-GEvent extra, does nothing.
                    if (it.wordType != 0) {
                        val event = it.extra
                        if (event is GEvent) {
                            when (it.wordType) {
                                100 ->
                                    ARouter.getInstance().build("/dictation/words")
                                        .withParcelable("args_event", event)
                                        .withBoolean("args_error_only", true)
                                        .navigation(this@ErrorBookSubFragment.context)
                                101 ->
                                    ARouter.getInstance().build("/dictation/words")
                                        .withParcelable("args_event", event)
                                        .withBoolean("args_error_only", true)
                                        .withBoolean("args_error_week", true)
                                        .navigation(this@ErrorBookSubFragment.context)
                                102 ->
                                    ARouter.getInstance().build("/dictation/words")
                                        .withParcelable("args_event", event)
                                        .withBoolean("args_error_only", true)
                                        .withBoolean("args_error_month", true)
                                        .navigation(this@ErrorBookSubFragment.context)
                            }
                        }
                    } else {
                        // The sheet receives the same errorBookOnly flag as this list.
                        val sheetFragment = WordDetailSheetFragment.newInstance(errorBookOnly, it)
                        sheetFragment.show(childFragmentManager, "WordMeaningSheetFragment")
                    }
                }
                setOnWordLongClick {
                    // The popup attaches to the anchor view, so moving the anchor to the last
                    // touch makes the menu appear near the finger.
                    binding.anchor.x = touchX
                    binding.anchor.y = touchY
                    val popupMenu = PopupMenu(this@ErrorBookSubFragment.context, binding.anchor)
                    // Only types 0 and 1 inflate a menu; any other type gets an empty menu.
                    when (it.wordType) {
                        0 ->
                            popupMenu.menuInflater.inflate(R.menu.word_actions_level0, popupMenu.menu)
                        1 -> popupMenu.menuInflater.inflate(R.menu.word_actions_level1, popupMenu.menu)
                    }
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_search -> {
                                // A null text skips the search.
                                val word = it.text
                                if (word != null) {
                                    // The word is URL-encoded in UTF-8 into the wd parameter, so
                                    // "a b" becomes "a+b".
                                    WebViewActivity.start(
                                        requireContext(),
                                        word,
                                        "https://www.baidu.com/s?cl=3&wd=%s".format(
                                            URLEncoder.encode(word, Charsets.UTF_8.name())
                                        )
                                    )
                                }
                            }

                            // Deletion happens only after confirming. The dialog cannot be
                            // cancelled, so the user must choose one of the two buttons.
                            R.id.action_delete -> AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                                .setCancelable(false)
                                .setMessage(R.string.delete_word_confirm)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm) { _, _ ->
                                    wordOperationViewModel.deleteWord(it)
                                }
                                .create()
                                .show()

                            R.id.action_speak -> GSpeaker.speakWord(it)
                            R.id.action_ask_ai -> {
                                wordOperationViewModel.askAiWord(errorBookOnly, it)
                            }
                        }
                        // Reports every item as handled, including ids not matched above.
                        true
                    }
                    popupMenu.show()
                }
            }
        binding.wordList.adapter = adapter
    }

    companion object {

        const val TAG: String = "ErrorBookSubFragment"
        /**
         * Key that newInstance writes and onCreate reads.
         */
        const val ARG_ERROR_BOOK: String = "error_book_zhcn"

        /**
         * Build instances through this method so that errorBookOnly reaches onCreate through the
         * arguments bundle.
         */
        fun newInstance(errorBookOnly: Boolean): ErrorBookSubFragment {
            return ErrorBookSubFragment().also {
                it.arguments = bundleOf(
                    ARG_ERROR_BOOK to errorBookOnly,
                )
            }
        }
    }
}
