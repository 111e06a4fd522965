/*
 * Runs a dictation session for one event. It reads the event and four filter flags from the
 * arguments, loads the event's words through a view model, filters them and hands them to a
 * DictationManager, which plays them while a card stack shows progress. Settings from an
 * activity-scoped view model feed the manager and the adapter, both when the manager is first
 * built and whenever a setting changes later. Manager callbacks drive the countdown, the progress
 * bar and the action icon. Clicks on that icon pause, start or open the check screen, depending on
 * the manager's numeric state.
 */
package dictation.fragment

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.dictation.DictationCheckActivity
import app.binding2.CardStackPageBinding
import app.config2.BaseFragment
import app.dictation.DictationManager
import app.speech.GSpeaker
import app.ui.GToast
import app.ui.Logger
import app.viewmodel2.SettingsViewModel
import app.viewmodel2.WordsViewModel
import dictation.oralgpt.DictationStackAdapter
import resources.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DictationFragment : BaseFragment() {
    /**
     * Stays null until the first word list arrives in setWords. Every use goes through ?., so
     * calls made before then do nothing.
     */
    private var dictationManager: DictationManager? = null
    private var cardAdapter: DictationStackAdapter? = null
    private var _binding: CardStackPageBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val requireBinding: CardStackPageBinding
        get() = _binding!!

    /**
     * Set in onCreate from the arguments. The lazy settings view model reads it, so that view
     * model must not be created before onCreate runs.
     */
    private lateinit var event: GEvent
    /**
     * The four flags are copied from the arguments in onCreate. Month and week go to the word
     * query, error-only and non-correct filter the loaded list, and all four are passed on to the
     * check screen.
     */
    private var filterErrorOnly = false
    private var filterNonCorrect = false
    private var filterSameMonth = false
    private var filterSameWeek = false

    private val viewModel by lazy {
        ViewModelProvider(this)[WordsViewModel::class.java]
    }

    /**
     * Scoped to the activity rather than this fragment, so a provider built on the same activity
     * returns the same instance. The factory argument is whether the event type is 0, and it only
     * matters on first creation.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), SettingsViewModel.SettingsViewModelFactory(
                event.type == 0
            )
        )[SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments lack the event, so callers must always supply ARG_NOTE.
        event = arguments?.getParcelable<GEvent>(ARG_NOTE)!!
        filterErrorOnly = arguments?.getBoolean(ARG_FILTER_ERROR_ONLY, false) ?: false
        filterNonCorrect = arguments?.getBoolean(ARG_FILTER_NON_CORRECT, false) ?: false
        filterSameMonth = arguments?.getBoolean(ARG_FILTER_SAME_MONTH, false) ?: false
        filterSameWeek = arguments?.getBoolean(ARG_FILTER_SAME_WEEK, false) ?: false
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dictation, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CardStackPageBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun initViewModel() {
        // Until setWords builds the manager, these observers only touch null references, which is
        // why setWords reads the same settings again when it builds one. A change to the vibration
        // setting is reapplied as the shuffle flag, and then prepare is called again.
        settingsViewModel.vibrationEnabledLiveData.observe(this) {
            dictationManager?.setShuffle(settingsViewModel.isVibrationEnabled())
            dictationManager?.prepare()
        }
        settingsViewModel.timeoutMinutesLiveData.observe(this) {
            dictationManager?.setPauseSeconds(settingsViewModel.getTimeoutMinutes())
        }
        settingsViewModel.lockEnabledLiveData.observe(this) {
            dictationManager?.setAutoPause(settingsViewModel.isLockEnabled())
        }
        // The fingerprint setting both swaps the toolbar icon and turns masking on or off in the
        // card adapter.
        settingsViewModel.fingerprintEnabledLiveData.observe(this) {
            updateMenuIcon(it)
            cardAdapter?.setMasked(it)
        }

        viewModel.loadWordsByEvent(event, filterSameMonth, filterSameWeek)
        viewModel.words.observe(this) { words ->
            val wordList = words.filter {
                // The error-only flag wins when both flags are set. A word with flag 1 is dropped
                // by either filter, a word with flag 0 passes only the non-correct filter, and
                // with neither flag set every word passes.
                when {
                    filterErrorOnly -> {
                        it.flag == 2
                    }
                    filterNonCorrect -> {
                        it.flag == 2 || it.flag == 0
                    }
                    else -> true
                }
            }
            setWords(wordList)
        }
    }

    override fun initView(root: View) {
        initToolbar()
        initCardStack()
        requireBinding.actionStateIcon.setOnClickListener { onCheckButtonClick(it) }
        // The volume is checked each time initView runs.
        checkVolume()
    }

    private fun initToolbar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
            .navigationBarColor(R.color.color_navigation_bar).titleBar(requireBinding.toolbar).init()
        (activity as BaseActivity?)?.let {
            it.setSupportActionBar(requireBinding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // The callback is tied to this fragment's lifecycle, so it stops catching back presses
        // once the fragment is destroyed. For states 0 to 3 the user must confirm before the
        // activity finishes. Any other state, or a null state when no manager exists, finishes at
        // once.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val state = dictationManager?.getState()
                    if (state == 0 || state == 1 || state == 2 || state == 3) {
                        val alertDialog = AlertDialog.Builder(requireContext())
                            .setMessage(R.string.dictation_exit_confirm)
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                requireActivity().finish()
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                        alertDialog.show()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    private fun initCardStack() {
        // The adapter is created before any words arrive; setWords fills it later from the
        // manager's play queue.
        cardAdapter = DictationStackAdapter(requireContext(), event.type == 0)
        requireBinding.cardStack?.setItemExpendListener { isExpend ->
            onItemExpandChanged(isExpend)
        }
        requireBinding.cardStack?.setAdapter(cardAdapter)
    }

    private fun onCheckButtonClick(view: View) {
        // No branch matches when the manager is null or its state is anything other than 1, 2, 3
        // or 5, so the click then does nothing.
        when (dictationManager?.getState()) {
            2 -> {
                dictationManager?.pause()
            }

            5 -> {
                // The seed falls back to 0 when there is no manager. The settings confirm listener
                // builds the same extras, so the two launches must be kept in step.
                val intent = Intent(requireContext(), DictationCheckActivity::class.java).apply {
                    putExtra("args_words_note", event)
                    putExtra(
                        "args_words_is_random",
                        settingsViewModel.isVibrationEnabled()
                    )
                    putExtra(
                        "args_words_random_seed",
                        dictationManager?.getShuffleSeed() ?: 0
                    )
                    putExtra(ARG_FILTER_ERROR_ONLY, filterErrorOnly)
                    putExtra(ARG_FILTER_NON_CORRECT, filterNonCorrect)
                    putExtra(ARG_FILTER_SAME_MONTH, filterSameMonth)
                    putExtra(ARG_FILTER_SAME_WEEK, filterSameWeek)
                }
                Logger.log(
                    TAG,
                    "isRandom = ${settingsViewModel.isVibrationEnabled()}, seed = ${dictationManager?.getShuffleSeed()}"
                )
                startActivity(intent)
            }

            1, 3 -> {
                // The stack is expanded at the manager's next index only if it is not already
                // expanding; playback then starts either way.
                if (requireBinding.cardStack?.isExpanding == false) {
                    requireBinding.cardStack?.expandAt(dictationManager?.getNextIndex() ?: 0)
                }
                Logger.log(
                    TAG, "csvCards?.isExpanding = ${requireBinding.cardStack?.isExpanding}"
                )
                dictationManager?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled first, so any UI updates that manager callbacks launch during
        // stop are cancelled instead of running against the view.
        lifecycleScope.cancel()
        dictationManager?.stop()
        dictationManager?.markStopped()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_settings -> {
                val dlgFrag =
                    DictationSettingsFragment(event.type == 0).apply {
                        setOnConfirmListener {
                            val intent = Intent(requireContext(), DictationCheckActivity::class.java).apply {
                                putExtra("args_words_note", event)
                                putExtra(
                                    "args_words_is_random",
                                    settingsViewModel.isVibrationEnabled()
                                )
                                putExtra(
                                    "args_words_random_seed",
                                    dictationManager?.getShuffleSeed() ?: 0
                                )
                                putExtra(
                                    ARG_FILTER_ERROR_ONLY,
                                    filterErrorOnly
                                )
                                putExtra(
                                    ARG_FILTER_NON_CORRECT,
                                    filterNonCorrect
                                )
                                putExtra(
                                    ARG_FILTER_SAME_MONTH,
                                    filterSameMonth
                                )
                                putExtra(
                                    ARG_FILTER_SAME_WEEK,
                                    filterSameWeek
                                )
                            }
                            Logger.log(
                                TAG,
                                "isRandom = ${settingsViewModel.isVibrationEnabled()}, seed = ${dictationManager?.getShuffleSeed()}"
                            )
                            startActivity(intent)
                        }
                    }
                dlgFrag.show(parentFragmentManager, "DictationSettingsFragment")
            }

            R.id.menu_fingerprint -> {
                settingsViewModel.toggleFingerprintEnabled()
            }
        }
        // Always returns the superclass result, even for the two items handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun onItemExpandChanged(isExpand: Boolean) {
        // Only an expansion moves playback: the manager seeks to the stack's selected position, or
        // to 0 when the stack is absent. A collapse is ignored.
        if (isExpand) {
            Logger.log(
                TAG,
                "StackCardView expand. selectPosition = ${requireBinding.cardStack?.selectPosition}"
            )
            dictationManager?.seekToWord(requireBinding.cardStack?.selectPosition ?: 0)
        }
    }

    private fun checkVolume() {
        val audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 1
        val nowVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        val percent = nowVolume / maxVolume.toFloat()
        if (percent < 0.5f) {
            GToast.showResLong(requireContext(), R.string.tip_volume_low)
        }
    }

    private fun setWords(words: List<GWord>) {
        // A new manager is built when none exists or no adapter took the play queue
        dictationManager?.let { manager ->
            Logger.log(TAG, "dictationManager has ready!")
            // An existing manager keeps its settings and callbacks. It only gets a copy of the new
            // list, and the adapter is refreshed from the manager's play queue.
            dictationManager?.setWords(words.toList())
            cardAdapter?.updateData(manager.getPlayQueue())
        } ?: run {
            val tmp = DictationManager()
            tmp.apply {
                setWords(words.toList())
                // A new manager starts with a countdown of 1 and takes shuffle, pause and
                // auto-pause from the current settings, because the settings observers could not
                // reach it before it existed.
                setCountdownSeconds(1)
                setShuffle(settingsViewModel.isVibrationEnabled())
                setPauseSeconds(settingsViewModel.getTimeoutMinutes())
                setAutoPause(settingsViewModel.isLockEnabled())
                setOnWordChanged { prevWord, currWord, nextWord, total, current ->
                    Logger.log(
                        TAG,
                        "onIndexChange prevWord = ${prevWord?.text}, currWord = ${currWord?.text}, nextWord = ${nextWord?.text}, total = $total, curr = $current"
                    )
                    // On each word change, the speaker pre-caches the previous, current and next
                    // words, using the same event-type flag as the adapter.
                    GSpeaker.preCacheWord(prevWord, event.type == 0)
                    GSpeaker.preCacheWord(currWord, event.type == 0)
                    GSpeaker.preCacheWord(nextWord, event.type == 0)
                }
                setOnCountdown { currWord, countdownSeconds ->
                    lifecycleScope.launch {
                        requireBinding.cardStack?.moveTo(countdownSeconds, false)
                        requireBinding.cardStack?.refresh()
                    }
                }
                setOnStateChanged {
                    Logger.log(TAG, "onStateChange, state = $it")
                    lifecycleScope.launch {
                        // Any state except 5 makes the icon visible. State 1 reloads the adapter
                        // with the play queue, and states 2, 3 and 5 set the pause, play and check
                        // icons.
                        if (it != 5) {
                            requireBinding.actionStateIcon.visibility = View.VISIBLE
                        }
                        when (it) {
                            1 -> {
                                cardAdapter?.setData(getPlayQueue())
                            }
                            2 -> {
                                requireBinding.actionStateIcon.setImageResource(R.drawable.ic_action_pause)
                            }
                            5 -> {
                                requireBinding.actionStateIcon.setImageResource(R.drawable.ic_action_check)
                            }
                            3 -> {
                                requireBinding.actionStateIcon.setImageResource(R.drawable.ic_action_play)
                            }
                        }
                    }
                }
                setOnFinished {
                    Logger.log(TAG, "onComplete")
                    lifecycleScope.launch {
                        // Completion only hides the countdown text; the icon is left to the state
                        // callbacks.
                        requireBinding.countDownTipText?.visibility = View.GONE
                    }
                }
                setOnProgress { countdownSeconds, percentage ->
                    lifecycleScope.launch {
                        // Progress shows the seconds as text and the percentage on the progress
                        // bar.
                        requireBinding.countDownTipText?.text = countdownSeconds.toString()
                        requireBinding.progressBar?.progress = percentage
                    }
                }
            }
            // prepare runs before the field is assigned, so observers and click handlers only ever
            // see a fully configured manager.
            tmp.prepare()
            dictationManager = tmp
        }
    }

    private fun updateMenuIcon(fingerprintEnable: Boolean) {
        // findItem may return null before the menu is inflated, and the icon update is then
        // skipped.
        val fingerprintMenu = requireBinding.toolbar.menu.findItem(R.id.menu_fingerprint)
        if (fingerprintEnable) fingerprintMenu?.setIcon(R.drawable.ic_fingerprint_on)
        else fingerprintMenu?.setIcon(R.drawable.ic_fingerprint_off)
    }

    companion object {
        const val TAG = "DictationFragment"

        /**
         * These keys are read from the fragment arguments and reused as extra names when the check
         * screen is opened.
         */
        const val ARG_NOTE = "args_note"
        const val ARG_FILTER_ERROR_ONLY = "args_filter_error_only"
        const val ARG_FILTER_NON_CORRECT = "args_filter_non_correct"
        const val ARG_FILTER_SAME_MONTH = "args_filter_same_month"
        const val ARG_FILTER_SAME_WEEK = "args_filter_same_week"
    }

}
