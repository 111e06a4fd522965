/*
 * Shows the checked word list of one dictation event and lets the user grade, open, speak, search
 * or delete each word. onCreate reads the event and the list options from the arguments. initView
 * builds the toolbar, the touch tracking and the RecyclerView with its WordsCheckAdapter
 * callbacks. initViewModel asks WordsViewModel to load the event's words, then filters and orders
 * each emitted list before handing it to the adapter. Grade changes and deletions go through the
 * view model; the adapter's rows are never edited directly.
 */
package dictation.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.WordListBinding
import app.config2.BaseFragment
import app.speech.GSpeaker
import app.ui.DeviceUtil
import app.ui.Logger
import app.viewmodel2.WordsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.module.dictation.R
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.main.MainActivity
import com.solravio.module.dictation.module.misc.WebViewActivity
import dictation.oralgpt.WordsCheckAdapter
import java.net.URLEncoder
import kotlin.random.Random
import ui.worddetail.WordDetailSheetFragment

class DictationCheckFragment : BaseFragment() {

    /**
     * Required: onCreate throws a NullPointerException when the arguments hold no GEvent under
     * ARG_WORDS_NOTE.
     */
    private lateinit var event: GEvent
    private var isRandom: Boolean = false
    /**
     * Shuffle seed; the same seed applied to the same input list always yields the same order.
     */
    private var seed: Int = 0
    /**
     * Last touch position inside llRoot, where the long-click popup is placed.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Read once in onCreate; the month and week flags go to the view model load, while the other
     * two filter each emitted list here.
     */
    private var filterErrorOnly: Boolean = false
    private var filterNonCorrect: Boolean = false
    private var filterSameMonth: Boolean = false
    private var filterSameWeek: Boolean = false

    // View Binding實現
    private var viewBinding: WordListBinding? = null
    /**
     * Throws if used before onCreateView has set viewBinding.
     */
    private val binding get() = viewBinding!!

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    private val viewModel: WordsViewModel by lazy {
        ViewModelProvider(this).get(WordsViewModel::class.java)
    }

    companion object {
        const val TAG = "DictationCheckFragment"
        const val ARG_WORDS_NOTE = "args_words_note"
        const val ARG_WORDS_RANDOM_SEED = "args_words_random_seed"
        const val ARG_WORDS_IS_RANDOM = "args_words_is_random"
        const val ARG_FILTER_ERROR_ONLY = "args_filter_error_only"
        const val ARG_FILTER_NON_CORRECT = "args_filter_non_correct"
        const val ARG_FILTER_SAME_MONTH = "args_filter_same_month"
        const val ARG_FILTER_SAME_WEEK = "args_filter_same_week"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 從參數中獲取GEvent對象和列表設置
        event = arguments?.getParcelable<GEvent>(ARG_WORDS_NOTE)!!
        // getBoolean and getInt without a default already return false and 0 for a missing key, so
        // the elvis fallback only covers absent arguments.
        isRandom = arguments?.getBoolean(ARG_WORDS_IS_RANDOM) ?: false
        seed = arguments?.getInt(ARG_WORDS_RANDOM_SEED) ?: 0
        filterErrorOnly = arguments?.getBoolean(ARG_FILTER_ERROR_ONLY, false) ?: false
        filterNonCorrect = arguments?.getBoolean(ARG_FILTER_NON_CORRECT, false) ?: false
        filterSameMonth = arguments?.getBoolean(ARG_FILTER_SAME_MONTH, false) ?: false
        filterSameWeek = arguments?.getBoolean(ARG_FILTER_SAME_WEEK, false) ?: false
        
        Logger.d(TAG, "isRandom = $isRandom, seed = $seed")
        
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 手动inflate布局
        viewBinding = WordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewModel() {
        // 通過ViewModel加載數據
        viewModel.loadWordsByEvent(event, filterSameMonth, filterSameWeek)
        
        // 觀察單詞列表變化
        viewModel.words.observe(this) { allWords ->
            // 根據 filter 參數過濾單詞
            val filteredWords = allWords.filter { word ->
                when {
                    // filterErrorOnly is checked first, so when both filters are set only words
                    // with flag 2 are kept.
                    filterErrorOnly -> word.flag == 2 // 僅顯示錯誤單詞
                    filterNonCorrect -> word.flag == 2 || word.flag == 0 // 顯示未正確和全錯的單詞
                    else -> true // 顯示所有單詞
                }
            }
            
            // Random(seed) is rebuilt on every emission, so an emission with the same words in the
            // same order gets the same shuffled order again.
            var wordsList: List<GWord> = filteredWords.toMutableList()
            // 需要隨機順序時按 seed 打亂
            if (isRandom) {
                wordsList = wordsList.shuffled(Random(seed))
            }
            // The adapter is attached in setupWordList; an emission that arrives before then is
            // dropped.
            binding.rvWords.adapter?.let { adapter ->
                (adapter as WordsCheckAdapter).onDataListChanged(wordsList)
            }
        }
    }

    override fun initView(root: View) {
        // Back finishes the whole host activity rather than popping a fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        setupToolbar()
        setupTouchTracking()
        setupWordList()
    }

    private fun setupToolbar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.navigation_bar)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.init()
        
        // 设置ActionBar
        val activity = activity as BaseActivity?
        if (activity != null) {
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
        
        // tvDone is nullable in the binding, so the click listener is only set when the layout has
        // it.
        binding.tvDone?.setOnClickListener { view ->
            openMainActivity(view)
        }
    }

    private fun setupTouchTracking() {
        // 記錄觸摸位置，供彈出菜單定位
        binding.llRoot.setOnTouchEventListener { event ->
            touchX = event.x
            touchY = event.y
            // Returning false leaves the touch unconsumed, so the list rows still receive it.
            false
        }
    }

    private fun setupWordList() {
        (binding.rvWords.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        binding.rvWords.addItemDecoration(SpacingDecoration())
        binding.rvWords.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val adapter = WordsCheckAdapter(requireContext(), ArrayList<GWord>()).apply {
            // Tapping the same grade twice clears it. For example, with isCorrect true a word with
            // flag 0 or 2 becomes 1 and a word with flag 1 goes back to 0; with isCorrect false a
            // word with flag 0 or 1 becomes 2 and a word with flag 2 goes back to 0.
            onAudioToggle = { word, isCorrect ->
                val newMasteryLevel = when {
                    isCorrect -> when (word.flag) {
                        0, 2 -> 1
                        else -> 0
                    }
                    else -> when (word.flag) {
                        0, 1 -> 2
                        else -> 0
                    }
                }
                
                viewModel.updateWordLevel(word, newMasteryLevel)
            }

            // The detail sheet opens only for wordType 0 with non-empty text; other taps do
            // nothing.
            onItemClick = { word ->
                if (word.wordType == 0 && !word.text.isNullOrEmpty()) {
                    WordDetailSheetFragment.newInstance(event.type == 0, word)
                        .show(childFragmentManager, "WordMeaningSheetFragment")
                }
            }

            // The anchor view is moved to the last touch point so the popup opens at the finger; a
            // wordType other than 0 or 1 inflates no menu.
            onItemLongClick = { word ->
                binding.vAnchor.x = touchX
                binding.vAnchor.y = touchY
                val popup = PopupMenu(this@DictationCheckFragment.context, binding.vAnchor)
                when (word.wordType) {
                    0 -> popup.menuInflater.inflate(R.menu.word_popup_level_0, popup.menu)
                    1 -> popup.menuInflater.inflate(R.menu.word_popup_level_1, popup.menu)
                }
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.action_delete -> viewModel.deleteWord(word)
                        R.id.action_speak -> GSpeaker.speakWord(word)
                        R.id.action_search -> {
                            val text = word.text
                            if (text != null) {
                                val context = requireContext()
                                // The text is URL-encoded as UTF-8, so a space becomes + and
                                // non-ASCII characters become percent escapes; a word with null
                                // text opens nothing.
                                val url = String.format("https://www.baidu.com/s?cl=3&wd=%s",
                                    URLEncoder.encode(text, Charsets.UTF_8.name()))
                                WebViewActivity.start(context, text, url)
                            }
                        }
                    }
                    // Every click is reported as handled, including ids not matched above.
                    true
                }
                popup.show()
            }
        }

        binding.rvWords.adapter = adapter
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds 10dp below every row, the last one included, replacing whatever bottom offset
            // super set.
            outRect.bottom = DeviceUtil.dpToPx(10f)
        }
    }

    private fun openMainActivity(view: View?) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and finishes the
        // activities above it, instead of stacking a new instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        requireActivity().startActivity(intent)
    }
}
