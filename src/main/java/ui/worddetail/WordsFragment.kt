/*
 * Shows the words of one GEvent, read from the fragment arguments, in a RecyclerView, and lets the
 * user add, edit, delete, speak, recognize or look up each word, or start dictation and OCR from
 * there. WordsViewModel drives the list: its words LiveData is filtered by errorOnly and
 * nonCorrectOnly before it reaches WordsAdapter, and its events LiveData replaces currEvent and
 * triggers a reload. The options menu switches between three exclusive filter states and passes
 * them, with the month and week flags, to DictationActivity. Picked photo URIs and selected word
 * lists arrive through EventBus, and speech-engine states arrive through a flow bus as toasts.
 */
package ui.worddetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.config2.BaseFragment
import app.speech.GSpeaker
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import app.util.EventDateKt
import app.viewmodel2.NetworkConnectViewModel
import app.viewmodel2.WordsViewModel
import app.binding2.WordDictationBinding
import dictation.oralgpt.WordsAdapter
import events.SelectedWordsEvent

import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.base.event.UriEvent
import com.solravio.lib.sherpa.asr.SherpaAsr
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.dictation.DictationActivity
import com.solravio.module.dictation.module.misc.WebViewActivity
import com.solravio.module.dictation.module.ocr.OCRActivity

import java.net.URLEncoder

import dictation.R

import kotlinx.coroutines.launch

import me.melbetor.flowbus.EventsReceiver
import me.melbetor.flowbus.bindLifecycle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two buses are used: EventBus for UriEvent and SelectedWordsEvent, and the SherpaAsr flow bus for
 * InitEvent.
 */
class WordsFragment : BaseFragment() {

    /**
     * Throws if it is read before onCreateView has set binding, so every view access must happen
     * after view creation.
     */
    private val nonNullBinding: WordDictationBinding
        get() = binding!!

    /**
     * Set from the arguments in onCreate and replaced by each event from wordsViewModel.events;
     * labels, dictation extras, ASR, AI and OCR calls all read the current value.
     */
    private lateinit var currEvent: GEvent
    /**
     * Updated by the ImmersionBar keyboard listener; the list's touch listener reads it to decide
     * whether to consume touches.
     */
    private var keyboardShowing = false
    /**
     * Last touch point inside llRoot, used to place vAnchor so the long-press popup opens where
     * the finger was.
     */
    private var touchX: Float = 0F
    private var touchY: Float = 0F

    /**
     * Registered in onCreate and then never reset, so it is non-null whenever the options menu can
     * be used.
     */
    private var intentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * When true, the list keeps only words with flag 2, the input box is hidden, the list runs
     * top-down and menu n is used instead of menu m.
     */
    private var errorOnly = false
    /**
     * Keeps words with flag 0 or 2; it only takes effect while errorOnly is false, and the menu
     * never sets both flags to true.
     */
    private var nonCorrectOnly = false
    /**
     * Read from the arguments only; they are passed to loadWordsByEvent and to DictationActivity
     * and never change here.
     */
    private var sameMonth = false
    private var sameWeek = false
    /**
     * Refreshed in every onPrepareOptionsMenu call; the fields named after month and week actually
     * hold the v3 and A0 filter items.
     */
    private var errorFilterItem: MenuItem? = null
    private var sameMonthItem: MenuItem? = null
    private var sameWeekItem: MenuItem? = null

    private var binding: WordDictationBinding? = null

    private val wordsViewModel by lazy { ViewModelProvider(this)[WordsViewModel::class.java] }
    private val analysisViewModel by lazy { ViewModelProvider(this)[NetworkConnectViewModel::class.java] }

    /**
     * Receives SherpaAsr.InitEvent; bindLifecycle in initViewModel ties the subscription to this
     * fragment.
     */
    private val asrBus = EventsReceiver(SherpaAsr.flowBus)

    private fun initState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "args_event" parcelable is required, and the !! throws on creation if it is missing.
        currEvent = arguments?.getParcelable<GEvent>("args_event")!!
        errorOnly = arguments?.getBoolean("args_error_only", false) ?: false
        sameMonth = arguments?.getBoolean("args_error_month", false) ?: false
        sameWeek = arguments?.getBoolean("args_error_week", false) ?: false
        // Must be registered during onCreate, because the activity-result API rejects registration
        // after the fragment has started.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

        // Registered here and unregistered in onDestroy, so onUriEvent and onOCRRetSelEvent can
        // fire whenever the fragment exists, including while its view is gone.
        EventBus.getDefault().register(this)
        // Without this flag, onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected
        // are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WordDictationBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister from being called for a subscriber that EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActivityResult(result: ActivityResult) {
    }

    override fun initViewModel() {
        // The filter flags are read inside this observer, so a menu change takes effect on the
        // next words emission.
        wordsViewModel.words.observe(this) { wordList ->
            val adapter = nonNullBinding.rvWords.adapter as? WordsAdapter
            // An emission that arrives before initRecyclerView has set the adapter is dropped.
            if (adapter != null) {
                val words = mutableListOf<GWord>()
                // Example: for flags [0, 1, 2], errorOnly keeps [2], nonCorrectOnly keeps [0, 2],
                // and with neither flag set all three words remain.
                wordList.forEach { word ->
                    if (!errorOnly && nonCorrectOnly) {
                        if (word.flag == 2 || word.flag == 0) {
                            words.add(word)
                        }
                    } else if (errorOnly) {
                        if (word.flag == 2) {
                            words.add(word)
                        }
                    } else {
                        words.add(word)
                    }
                }
                adapter.setWordsData(words)
            }
        }

        // Overrides the visibility that initInputBox took from DeviceUtil.isNetworkConnected once
        // the view model reports connectivity.
        analysisViewModel.connected.observe(this) { connected ->
            nonNullBinding.llNetAvailTip.visibility = if (connected) View.GONE else View.VISIBLE
        }

        // A new event replaces currEvent and reloads with the same month and week flags as the
        // first load below.
        wordsViewModel.events.observe(this) { event ->
            currEvent = event
            nonNullBinding.vInputBox.setEvent(currEvent)
            wordsViewModel.loadWordsByEvent(currEvent, sameMonth, sameWeek)
        }

        // An event with id 0 gets no initial load, and its words appear only after
        // wordsViewModel.events delivers an event.
        if (currEvent.id != 0L) {
            wordsViewModel.loadWordsByEvent(currEvent, sameMonth, sameWeek)
        }

        // skipRetained = false delivers the last posted InitEvent on subscribe as well, so a state
        // reached before this fragment existed is still reported.
        asrBus.bindLifecycle(this).subscribeTo(SherpaAsr.InitEvent::class.java, false) { event ->
            when (event.event) {
                // States 2, 6 and 9 show the same A4 toast through a coroutine on lifecycleScope,
                // while any other state except 8 is ignored.
                2 -> {
                    lifecycleScope.launch {
                        GToast.showResLong(requireContext(), R.string.A4)
                    }
                }
                6 -> {
                    lifecycleScope.launch {
                        GToast.showResLong(requireContext(), R.string.A4)
                    }
                }
                9 -> {
                    lifecycleScope.launch {
                        GToast.showResLong(requireContext(), R.string.A4)
                    }
                }
                // Unlike the cases above, this toast is shown directly on the calling thread and
                // not through lifecycleScope.
                8 -> {
                    GToast.showResLong(requireContext(), R.string.C4)
                }
            }
        }
    }

    override fun initView(view: View) {
        initViews()
    }

    private fun initViews() {
        initToolbar()
        initInputBox()
        initState()
        initRecyclerView()
    }

    private fun initToolbar() {
        activity?.also {
            // The hosting activity must be a BaseActivity, or this cast throws; if there is no
            // activity, the toolbar is left unset.
            val act = it as BaseActivity
            act.setSupportActionBar(nonNullBinding.toolbar)
            act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            act.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // These labels are filled once from the starting currEvent; a later event updates only the
        // input box, not these texts.
        nonNullBinding.tvSubject.setText(EventDateKt.getEventTypeResId(currEvent))
        nonNullBinding.tvDayOfWeek.setText(EventDateKt.getWeekdayResId(currEvent))
        nonNullBinding.tvDate.text = currEvent.dateText

        val bar = ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.c4)
            titleBar(nonNullBinding.toolbar)
            keyboardEnable(true)
        }

        // The keyboard listener is attached before init(), so init() starts with it in place.
        bar.setOnKeyboardListener { show, height -> onKeyboardChanged(bar, show, height) }
        bar.init()
    }

    private fun onKeyboardChanged(bar: ImmersionBar, show: Boolean, height: Int) {
        keyboardShowing = show
        // Each keyboard show or hide is forwarded to the view model as a loading flag.
        wordsViewModel.postLoading(show)
        if (show) {
            val modifyWord = nonNullBinding.vInputBox.getModifyWord()
            var scrolled = false
            if (modifyWord != null) {
                val adapter = nonNullBinding.rvWords.adapter
                if (adapter is WordsAdapter) {
                    // Finds the edited word by list equality; idx is -1 when the list no longer
                    // contains it.
                    val idx = adapter.words.indexOf(modifyWord)
                    if (idx >= 0 && idx < adapter.itemCount) {
                        nonNullBinding.rvWords.scrollToPosition(idx)
                    }
                    // Set even when the word was not found, so a word that is missing from the
                    // list causes no scroll at all, not a jump to position 0.
                    scrolled = true
                }
            }
            if (!scrolled) {
                // In the reversed layout, position 0 is the item nearest the bottom, next to the
                // input box.
                nonNullBinding.rvWords.scrollToPosition(0)
            }
        }
    }

    private fun initInputBox() {
        nonNullBinding.rvWords.W1 { w, h, oldw, oldh ->
            Logger.d("WordsFragment", "w = $w, h = $h, oldw = $oldw, oldh = $oldh")
        }
        // The touch point is stored on every touch, and returning false leaves the event
        // unconsumed so children still get it.
        nonNullBinding.llRoot.setOnTouchEventListener { event ->
            touchX = event.x
            touchY = event.y
            false
        }

        // In error-only mode the input box is hidden and never gets an event or fragment manager.
        if (errorOnly) {
            nonNullBinding.vInputBox.visibility = View.GONE
        } else {
            nonNullBinding.vInputBox.setEvent(currEvent)
            nonNullBinding.vInputBox.setFragmentManager(parentFragmentManager)
        }

        // Initial network hint, shown before the connected LiveData emits.
        nonNullBinding.llNetAvailTip.visibility = if (!DeviceUtil.isNetworkConnected) View.VISIBLE else View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        // While the keyboard is up, a touch on the list hides it, and returning true consumes the
        // touch so it neither scrolls nor clicks.
        nonNullBinding.rvWords.setOnTouchListener { _, _ ->
            if (keyboardShowing) {
                DeviceUtil.hideKeyboard(nonNullBinding.vInputBox.binding.etInputText)
            }
            keyboardShowing
        }

        (nonNullBinding.rvWords.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Error-only lists run top-down; the others use reverseLayout with stackFromEnd, so
        // position 0 sits at the bottom.
        nonNullBinding.rvWords.layoutManager = if (errorOnly) LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        else LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true).also {
            it.setStackFromEnd(true)
        }

        nonNullBinding.rvWords.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).also {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.y3)
                if (drawable != null) {
                    it.setDrawable(drawable)
                }
            }
        )

        // type == 0 is passed along as the Chinese flag, matching "args_is_chinese" in onUriEvent.
        val adapter = WordsAdapter(requireContext(), currEvent.type == 0).also {
            // Only words with wordType 0 open the detail sheet, and taps on other types do
            // nothing.
            it.setOnItemClickListener { word ->
                if (word.wordType == 0) {
                    WordDetailSheetFragment.newInstance(currEvent.type == 0, word)
                        .show(childFragmentManager, "WordMeaningSheetFragment")
                }
            }
            it.setOnItemLongClickListener { word ->
                nonNullBinding.vAnchor.x = touchX
                nonNullBinding.vAnchor.y = touchY
                val popup = PopupMenu(context, nonNullBinding.vAnchor)
                // wordType 0 uses menu c and 1 uses menu a; any other type shows a popup with no
                // items.
                when (word.wordType) {
                    0 -> {
                        popup.menuInflater.inflate(R.menu.c, popup.menu)
                    }

                    1 -> {
                        popup.menuInflater.inflate(R.menu.a, popup.menu)
                    }
                }
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.l5 -> {
                            // The edit is delayed by 500 ms so it runs after the popup has closed.
                            nonNullBinding.vInputBox.postDelayed({
                                nonNullBinding.vInputBox.showWordForEdit(word)
                            }, 500)
                        }

                        R.id.V6 -> {
                            // The dialog cannot be dismissed by back or an outside tap, so only
                            // the two buttons close it, and only the positive one deletes.
                            AlertDialog.Builder(requireContext(), R.style.a).setCancelable(
                                false
                            ).setMessage(R.string.l5).setNegativeButton(R.string.W, null)
                                .setPositiveButton(R.string.a0) { _, _ ->
                                    wordsViewModel.deleteWord(word)
                                }.create().show()
                        }

                        R.id.i8 -> {
                            GSpeaker.speakWord(word)
                        }

                        R.id.G0 -> {
                            // The first tap while the model is unloaded only starts
                            // SherpaAsr.init, and the user must tap again after loading to
                            // recognize the word.
                            if (SherpaAsr.isInitializing()) {
                                lifecycleScope.launch {
                                    GToast.showResLong(requireContext(), R.string.D4)
                                }
                            } else if (!SherpaAsr.isModelLoaded()) {
                                SherpaAsr.init(requireContext())
                            } else {
                                wordsViewModel.asrWord(currEvent, word)
                            }
                        }

                        R.id.x0 -> {
                            wordsViewModel.askAiWord(currEvent.type == 0, word)
                        }

                        R.id.A7 -> {
                            word.text?.let {
                                // The word is URL-encoded as UTF-8 before it goes into the query,
                                // and a word with null text opens nothing.
                                val url = "https://www.baidu.com/s?cl=3&wd=%s".format(URLEncoder.encode(it, Charsets.UTF_8.name()))
                                WebViewActivity.start(requireContext(), it, url)
                            }
                        }
                    }
                    // Returns true for every item, including ids this block does not handle.
                    true
                }
                popup.show()
            }
        }

        nonNullBinding.rvWords.setAdapter(adapter)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Logger.d("WordsFragment", "onCreateOptionsMenu call")
        // Menu m, shown in the normal mode, is the one with the filter items that
        // onPrepareOptionsMenu updates.
        if (!errorOnly) {
            inflater.inflate(R.menu.m, menu)
            // setOptionalIconsVisible is a restricted AppCompat API, which is why RestrictedApi is
            // suppressed; it shows icons in the overflow.
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
        } else {
            inflater.inflate(R.menu.n, menu)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.w8 -> {
                // With no words loaded, dictation is not started, and a toast is shown instead.
                if (wordsViewModel.words.value.isNullOrEmpty()) {
                    GToast.showResLong(context, R.string.I4)
                    return true
                } else if (intentLauncher != null) {
                    val intent = Intent(requireContext(), DictationActivity::class.java)
                    intent.putExtra("args_note", currEvent)
                    intent.putExtra("args_filter_error_only", errorOnly)
                    intent.putExtra("args_filter_non_correct", nonCorrectOnly)
                    intent.putExtra("args_filter_same_month", sameMonth)
                    intent.putExtra("args_filter_same_week", sameWeek)
                    intentLauncher!!.launch(intent)
                }
            }

            // The three items set the only reachable flag pairs: (true, false), (false, true) and
            // (false, false).
            R.id.z2 -> {
                errorOnly = true
                nonCorrectOnly = false
                wordsViewModel.refreshWords()
            }

            R.id.v3 -> {
                errorOnly = false
                nonCorrectOnly = true
                wordsViewModel.refreshWords()
            }

            R.id.A0 -> {
                errorOnly = false
                nonCorrectOnly = false
                wordsViewModel.refreshWords()
            }
        }
        // Every handled item also falls through to super, so its return value decides the result.
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Items are looked up in the current menu on every call, so a rebuilt menu is picked up;
        // in error-only mode the other menu may lack them, leaving the fields null and the setIcon
        // calls skipped.
        errorFilterItem = menu.findItem(R.id.z2)
        sameMonthItem = menu.findItem(R.id.v3)
        sameWeekItem = menu.findItem(R.id.A0)
        // Because the flag pairs are exclusive, exactly one of the three items gets the z1 icon
        // and the other two get A1.
        errorFilterItem?.setIcon(if (errorOnly) R.drawable.z1 else R.drawable.A1)
        sameMonthItem?.setIcon(if (nonCorrectOnly) R.drawable.z1 else R.drawable.A1)
        sameWeekItem?.setIcon(if (!errorOnly && !nonCorrectOnly) R.drawable.z1 else R.drawable.A1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUriEvent(event: UriEvent) {
        // Runs in lifecycleScope, so the activity start or toast is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            Logger.d("WordsFragment", "event.uri = " + event.uri)
            val uri = event.uri
            if (uri != null) {
                val intent = Intent(requireContext(), OCRActivity::class.java)
                intent.putExtra("args_photo_uri", uri)
                intent.putExtra("args_is_chinese", currEvent.type == 0)
                startActivity(intent)
            } else {
                GToast.showResLong(context, R.string.i4)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOCRRetSelEvent(event: SelectedWordsEvent) {
        // Each selected word is logged as "#" rather than its text
        Logger.d("WordsFragment", "Add selected words = " + event.words.joinToString { "#" })
        // Words are added to currEvent as it stands when the event arrives.
        wordsViewModel.addTextWordList(currEvent, event.words)
    }

    companion object {
        const val TAG = "WordsFragment"
    }
}
