/*
 * Runs a chat screen that sends typed or spoken questions to ChatGPTMateViewModel and shows its
 * paged history in a reversed list, with the newest rows at the bottom. Speech input uses a state
 * machine with three states (Idle, Recording, RecordDone), driven by long-press and release on the
 * lottieState view. Entering Recording starts SherpaAsr PCM recognition, which writes its text
 * into the input box, and leaving Recording stops it. A subscription to SherpaAsr init events
 * drives a progress overlay on the anchor view while the model downloads, unzips and initializes.
 * Every view access goes through bindingNonNull, which throws until onCreateView has set the
 * binding.
 */
package app.dictation.mate

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.sherpa.asr.SherpaAsr
import app.animation.AnimatorBuilder
import app.config2.BaseFragment
import app.dictation.R
import app.dictation.entity.ChatMessage
import app.dictation.entity.ChatMessage2
import app.speech.GSpeaker
import app.permission.PermissionRequester
import com.solravio.lib.base.state.StateMachine
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import ui.ext.ViewExtKt
import app.binding2.ConversionDownloadBinding
import viewmodel.ChatGPTMateViewModel
import app.viewmodel2.TextViewModel
import dictation.oralgpt.OralGPTAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.melbetor.flowbus.EventsReceiver

class MateFragment : BaseFragment() {
    /**
     * Receiver bound to SherpaAsr's shared flow bus; initFlowBusReceiver subscribes through it to
     * model init events.
     */
    private val flowBus = EventsReceiver(SherpaAsr.flowBus)

    private var binding: ConversionDownloadBinding? = null
    /**
     * Tracks whether PCM recognition is running. Recording's onEnter uses it to avoid starting
     * twice, and onExit uses it to stop only what was started.
     */
    private var recording: Boolean = false
    /**
     * Null until initStateMachine runs at the end of initView. Every transition call uses ?., so
     * gestures before that point are ignored.
     */
    private var stateMachine: StateMachine<State, Event, Effect>? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(ChatGPTMateViewModel::class.java)
    }

    /**
     * Scoped to the activity, so it is shared with any other component that gets TextViewModel
     * from the same activity.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TextViewModel::class.java)
    }

    override fun initViewModel() {
        // Each PagingData emission is mapped row by row to ChatMessage2. It is submitted inside a
        // coroutine because submitData suspends, and the as? cast turns the call into a no-op if
        // the list holds another adapter.
        viewModel.chatLiveData.observe(this) { data ->
            lifecycleScope.launch {
                Logger.d(TAG, "data submit($data)")
                (bindingNonNull.conversionList.adapter as? OralGPTAdapter)?.submitData(data.map { it.toChatMessage2() })
            }
        }

        // Text posted to the shared TextViewModel is placed in the box and sent by a programmatic
        // click on confirmText. It therefore passes the same busy check and clearing as a manual
        // send.
        activityViewModel.text.observe(this) {
            bindingNonNull.inputContent.setText(it)
            bindingNonNull.confirmText.performClick()
        }
    }

    /**
     * Shows the anchor overlay only while the ASR model is not loaded, and maps each InitEvent
     * code to overlay text and progress. The bar is scaled so that download fills 0 to 80. The
     * step logged as unzip end jumps to 90, and the step logged as initialize end jumps to 100.
     */
    private fun initFlowBusReceiver() {
        if (SherpaAsr.isModelLoaded()) {
            bindingNonNull.anchor.visibility = View.GONE
        } else {
            bindingNonNull.anchor.visibility = View.VISIBLE
            bindingNonNull.title.setText(R.string.asr_model_load_hint)
            bindingNonNull.downloadProgress.max = 0
            bindingNonNull.downloadProgress.progress = 0

            // A tap starts model loading once; the listener then removes itself, so further taps
            // do not call init again.
            bindingNonNull.anchor.setOnClickListener {
                SherpaAsr.init(requireContext())
                bindingNonNull.anchor.setOnClickListener(null)
            }
        }

        // The handler calls delay, so it runs as a suspending block. Any code with no branch of
        // its own, such as 2 or 6, falls into the else branch.
        flowBus.subscribeTo(SherpaAsr.InitEvent::class.java, false) { event ->
            Logger.d(
                TAG,
                "SherpaAsr.Event, event = ${event.event}, error = ${event.error}"
            )

            when (event.event) {
                0 -> {
                    Logger.d(
                        TAG,
                        "Download models, start, content length = ${event.contentLength}}"
                    )

                    bindingNonNull.anchor.visibility = View.VISIBLE
                    // Clearing the listener stops a tap during download from calling init a second
                    // time.
                    bindingNonNull.anchor.setOnClickListener(null)

                    bindingNonNull.title.setText(R.string.asr_model_downloading)
                    // Max 0 with progress 0 shows an empty bar until the first progress event sets
                    // max to 100.
                    bindingNonNull.downloadProgress.max = 0
                    bindingNonNull.downloadProgress.progress = 0
                }

                1 -> {
                    Logger.d(
                        TAG,
                        "Download models, progress = ${event.downloadLength.toFloat() / event.contentLength}"
                    )
                    bindingNonNull.downloadProgress.max = 100
                    // Download uses the first 80 percent of the bar. For example, 500 of 1000
                    // bytes gives 0.5 * 80 = 40, and toInt truncates any fraction.
                    bindingNonNull.downloadProgress.progress =
                        (event.downloadLength.toFloat() / event.contentLength * 80).toInt()
                }

                3 -> {
                    Logger.d(TAG, "Download models, finish")
                }

                4 -> {
                    Logger.d(TAG, "Download models, unzip start")
                }

                5 -> {
                    Logger.d(TAG, "Download models, unzip end")
                    bindingNonNull.downloadProgress.max = 100
                    bindingNonNull.downloadProgress.progress = 90
                }

                7 -> {
                    Logger.d(TAG, "Download models, initialize start")
                }

                8 -> {
                    Logger.d(TAG, "Download models, initialize end")
                    bindingNonNull.downloadProgress.max = 100
                    bindingNonNull.downloadProgress.progress = 100
                    bindingNonNull.title.setText(R.string.asr_model_ready)

                    // Keeps the full bar and the ready text on screen for 300 ms. A 150 ms fade
                    // follows, and its stop callback removes the overlay from layout.
                    delay(300)
                    AnimatorBuilder.with(bindingNonNull.anchor).alpha(1.0f, 0.0f).duration(150L).onStop {
                        bindingNonNull.anchor.visibility = View.GONE
                    }.start()
                }

                else -> {
                    // On failure the title switches to the error color, and a tap now calls
                    // retryLoadModels rather than init.
                    bindingNonNull.title.setTextColor(DeviceUtil.getColor(R.color.error_text))
                    bindingNonNull.title.setText(R.string.asr_model_load_failed)

                    bindingNonNull.anchor.setOnClickListener {
                        SherpaAsr.retryLoadModels(requireContext())
                    }

                    Logger.d(TAG, "Download models, error, error = ${event.error}}")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in options menus; the toolbar items come from the
        // MenuProvider added in initView.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays in a nullable field, and all later reads go through bindingNonNull.
        binding = ConversionDownloadBinding.inflate(inflater, container, false)
        return bindingNonNull.root
    }

    @SuppressLint("CheckResult", "CommitTransaction")
    override fun initView(root: View) {
        // ImmersionBar styles the status and navigation bars and fits the toolbar below the status
        // bar before it becomes the action bar.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            navigationBarColor(R.color.nav_bar)
            titleBar(bindingNonNull.toolbar)
            init()
        }

        getActivity()?.let {
            // The cast throws if the host activity is not a BaseActivity.
            val activity = it as BaseActivity
            activity.setSupportActionBar(bindingNonNull.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)

            // Passing this fragment as lifecycle owner removes the provider when the fragment is
            // destroyed, so providers do not pile up on the activity.
            it.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.mate_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.menu_clear) {
                        AlertDialog.Builder(requireContext())
                            .setCancelable(true)
                            .setMessage(R.string.clear_history_message)
                            .setNegativeButton(R.string.cancel) { _, _ -> }
                            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.clearHistory() }
                            .create()
                            .show()

                    } else {
                        Logger.d(TAG, "No menu selected.")
                    }

                    // Returns true for every item, so every selection is reported as handled.
                    return true
                }

            }, this)
        }

        bindingNonNull.run {
            // Remember the touch point so the item popup menu opens where the item was pressed.
            awardRoot.setOnTouchCallback { event ->
                touchX = event.x
                touchY = event.y
                false
            }

            // While downloadRoot is shown, the first touch on the list hides it and is consumed,
            // so that touch does not reach the rows.
            conversionList.setOnInterceptTouchListener {
                if (downloadRoot.isShown) {
                    downloadRoot.visibility = View.GONE
                    true
                } else {
                    false
                }
            }

            with(conversionList) {
                (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

                // A reversed layout with stack-from-end places adapter position 0 at the bottom,
                // next to the input area.
                layoutManager = LinearLayoutManager(this@MateFragment.context, RecyclerView.VERTICAL, true).apply {
                    setStackFromEnd(true)
                }

                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.chat_divider)?.let {
                        setDrawable(it)
                    }
                })

                adapter = OralGPTAdapter(requireActivity(), OralGPTAdapter.DiffCallback).apply {
                    // An insert at position 0 adds a new bottom row. The scroll is posted so it
                    // runs after the list has laid out that row.
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            super.onItemRangeInserted(positionStart, itemCount)

                            if (positionStart == 0) {
                                bindingNonNull.conversionList.post {
                                    bindingNonNull.conversionList.smoothScrollToPosition(0)
                                }
                            }
                        }
                    })
                    setOnItemLongClickListener { chatItem, _ ->
                        val type = chatItem.type
                        // Only rows of type 0 or 1 open the copy/speak popup; long-presses on
                        // other types are ignored.
                        if (type != 0 && type != 1) {
                            Logger.d(TAG, "setOnItemLongClick ignore")
                        } else {
                            // Moves the anchor view to the last touch point, so the PopupMenu
                            // opens where the row was pressed.
                            anchor.x = touchX
                            anchor.y = touchY

                            val menu = PopupMenu(this@MateFragment.context, anchor)
                            menu.menuInflater.inflate(R.menu.mate_message_menu, menu.menu)
                            menu.setOnMenuItemClickListener { item ->
                                if (item.itemId == R.id.menu_copy) {
                                    val manager = ContextCompat.getSystemService(
                                        requireContext(),
                                        ClipboardManager::class.java
                                    )
                                    val data = ClipData.newPlainText(
                                        DeviceUtil.getString2(R.string.clip_label),
                                        chatItem.content
                                    )
                                    // When the clipboard service lookup returns null,
                                    // setPrimaryClip is skipped.
                                    manager?.setPrimaryClip(data)

                                    GToast.showResShort(requireContext(), R.string.copied)
                                } else if (item.itemId == R.id.menu_speak) {
                                    GSpeaker.speakText(chatItem.content, true)
                                }

                                true
                            }

                            menu.show()
                        }
                    }
                }
            }

            inputContent.setOnClickListener {
                // Opens the editor only when there is text to edit. Adding it on
                // android.R.id.content overlays the whole activity, and the back-stack entry lets
                // Back remove it.
                if (!inputContent.text.isNullOrEmpty()) {
                    requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .add(
                            android.R.id.content,
                            MateTextEditFragment.newInstance(inputContent.text.toString()),
                            "MateTextEditFragment"
                        )
                        .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, 0, 0)
                        .addToBackStack("MateTextEditFragment")
                        .commit()
                }
            }

            confirmText.setOnClickListener {
                // Sending first hides the recording panel.
                downloadRoot.visibility = View.GONE

                inputContent.text?.let {
                    // While the view model is answering, only a busy toast shows and the text
                    // stays in the box. Otherwise the text is sent and the box is cleared.
                    if (viewModel.isAnswering()) {
                        GToast.showResShort(requireActivity(), R.string.mate_busy)
                    } else {
                        viewModel.addChatGPTQuestion(it.toString())
                        inputContent.setText(null)
                    }
                }
            }

            // A tap opens an empty editor. The second callback receives up = false to begin
            // recording and up = true to end it.
            ViewExtKt.setGestureListener(lottieState, {
                Logger.d(TAG, "onClick")
                requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, MateTextEditFragment.newInstance(""), "MateTextEditFragment")
                    .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, 0, 0)
                    .addToBackStack("MateTextEditFragment")
                    .commit()
            }) { up ->
                Logger.d(TAG, "onLongPress up = $up")
                if (!up) {
                    // Checks run in order: model loaded or loading, view model not answering, then
                    // microphone permission. The first failed check returns without starting.
                    if (!SherpaAsr.isModelLoaded() && !SherpaAsr.isInitializing()) {
                        AlertDialog.Builder(requireContext())
                            .setCancelable(true)
                            .setMessage(R.string.asr_model_required)
                            .setNegativeButton(R.string.cancel) { _, _ -> }
                            .setPositiveButton(R.string.confirm) { _, _ -> SherpaAsr.init(requireContext()) }
                            .create()
                            .show()
                        return@setGestureListener
                    }

                    if (viewModel.isAnswering()) {
                        GToast.showResShort(requireActivity(), R.string.mate_busy)
                        return@setGestureListener
                    }

                    // When permission is missing, this press only asks for it and does not start
                    // recording. A denial shows a toast and sends ResetEvent.
                    if (!PermissionRequester(requireActivity()).isGranted("android.permission.RECORD_AUDIO")) {
                        PermissionRequester(requireActivity()).request("android.permission.RECORD_AUDIO").subscribe { granted ->
                            if (!granted) {
                                GToast.showResShort(requireActivity(), R.string.record_permission_denied)
                                stateMachine?.transition(Event.ResetEvent)
                            }
                        }
                    } else {
                        stateMachine?.transition(Event.StartEvent)
                    }
                } else {
                    // A release stops recording only from Recording, so a release after a start
                    // that returned early does nothing.
                    if (stateMachine?.state == State.Recording) {
                        stateMachine?.transition(Event.StopEvent)
                    }
                }
            }
        }

        initFlowBusReceiver()
        initStateMachine()
    }

    // Sealed class for Events
    sealed class Event {
        object StartEvent : Event()
        object StopEvent : Event()
        object ResetEvent : Event()
    }

    // Sealed class for States
    sealed class State {
        object Idle : State()
        object Recording : State()
        object RecordDone : State()
    }

    // Sealed class for Side Effects
    sealed class Effect {
        object Idle : Effect()
    }

    /**
     * Idle goes to Recording on StartEvent. From Recording, StopEvent leads to RecordDone or Idle,
     * depending on the box text. From Recording or RecordDone, ResetEvent leads to Idle, and
     * RecordDone goes back to Recording on StartEvent. An event with no handler in the current
     * state causes no transition.
     */
    private fun initStateMachine() {
        stateMachine = StateMachine.create<State, Event, Effect> {
            initialState(State.Idle)

            onTransition { transition ->
                Logger.d(TAG, "Transfer from = ${transition.fromState}, event = ${transition.event}}")
            }

            state(State.Idle) {
                onEnter {
                    // The view work is launched on lifecycleScope, whose dispatcher is the main
                    // thread.
                    lifecycleScope.launch {
                        Logger.i(TAG, "onEnter. state = Idle")
                        // Entering Idle always hides the recording panel, including after a
                        // StopEvent that found no text.
                        bindingNonNull.downloadRoot.visibility = View.GONE
                    }
                }

                onExit {
                    lifecycleScope.launch {
                        Logger.i(TAG, "onExit. state = Idle")
                    }
                }

                on(Event.StartEvent) {
                    transitionTo(State.Recording)
                }
            }

            state<State.Recording> {
                onEnter {
                    lifecycleScope.launch {
                        Logger.i(TAG, "onEnter. state = Recording")
                        Logger.d(TAG, "State.Recording onEnter. recording = $recording")
                        bindingNonNull.downloadRoot.visibility = View.VISIBLE
                        bindingNonNull.lottieState.playAnimation()
                        // The flag blocks a second recognizer start if Recording is entered again
                        // without an exit in between.
                        if (!recording) {
                            // Each text the recognizer reports replaces the box contents, which
                            // the StopEvent handler later checks.
                            SherpaAsr.startPcmRecorderAsr({ txt ->
                                lifecycleScope.launch {
                                    bindingNonNull.inputContent.setText(txt)
                                }
                            }, { error ->
                                when (error.code) {
                                    // Error codes other than 0 to 3 show no toast.
                                    0, 1 -> GToast.showResShort(requireContext(), R.string.asr_unavailable)
                                    2 -> GToast.showResShort(requireContext(), R.string.asr_record_error)
                                    3 -> GToast.showResShort(requireContext(), R.string.asr_model_downloading)
                                }
                            })
                            Logger.d(TAG, "SherpaRecognizer.startRecognizer() called")
                            recording = true
                        }
                    }
                }

                onExit {
                    lifecycleScope.launch {
                        Logger.i(TAG, "onExit. state = Recording")
                        Logger.d(TAG, "State.Recording onExit. recording = $recording")
                        bindingNonNull.lottieState.pauseAnimation()
                        // Pausing and resetting to frame 0 makes the next recording start the
                        // animation from its first frame.
                        bindingNonNull.lottieState.setFrame(0)
                        if (recording) {
                            SherpaAsr.stopPcmRecorderAsr()
                            Logger.d(TAG, "SherpaRecognizer.stopRecognizer() called")
                            recording = false
                        }
                    }
                }

                on(Event.ResetEvent) {
                    transitionTo(State.Idle)
                }

                on(Event.StopEvent) {
                    // Reads the box at stop time. Any text leads to RecordDone, and an empty box
                    // shows a toast and returns to Idle.
                    if (!bindingNonNull.inputContent.text.isNullOrEmpty()) {
                        transitionTo(State.RecordDone)
                    } else {
                        GToast.showResShort(requireContext(), R.string.no_speech_recognized)
                        transitionTo(State.Idle)
                    }
                }
            }

            // The panel and the recognized text remain until confirm or a list touch. A new
            // StartEvent records again, and the new text replaces the box contents.
            state<State.RecordDone> {
                onEnter {
                    Logger.i(TAG, "onEnter. state = RecordDone")
                }

                onExit {
                    Logger.i(TAG, "onExit. state = RecordDone")
                }

                on(Event.ResetEvent) {
                    transitionTo(State.Idle)
                }

                on(Event.StartEvent) {
                    transitionTo(State.Recording)
                }
            }
        }
    }

    /**
     * Throws NullPointerException when read before onCreateView assigns binding.
     */
    private val bindingNonNull: ConversionDownloadBinding
        get() = binding!!


    /**
     * Coordinates, within awardRoot, of the latest touch. The awardRoot callback writes them, and
     * the long-press handler reads them to place the popup anchor.
     */
    private var touchX = 0f
    private var touchY = 0f

    // The chat adapter draws GOralGPT rows; a MateGPT row has the same columns.
    private fun ChatMessage.toChatMessage2() = ChatMessage2().also {
        it.id = id
        it.session = session
        it.type = type
        it.modifyTime = modifyTime
        it.role = role
        it.content = content
    }

    companion object {
        const val TAG = "MateFragment"
    }
}
