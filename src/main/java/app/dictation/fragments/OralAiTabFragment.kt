/*
 * Runs a voice chat tab: taps on a Lottie view drive a three-state machine (Idle, Listening,
 * Speaking), and each transition's side effect swaps the animation and starts the matching work.
 * Listening records PCM, merges it in batches into Whisper requests and gathers the recognized
 * text, which is sent through the view model once the Whisper chain completes. The reply stream is
 * then turned into VITS requests and played through an audio track. Subscribing to playback
 * dispatches ListenDoneEvent, and playback stop, errors or hiding the fragment dispatch
 * FinishSpeakingEvent. Chat history arrives as PagingData and is shown in a reversed RecyclerView,
 * where a long press offers copy or speak.
 */
package app.dictation.fragments

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.vits.tts.RxAudioTrackOperator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import app.asr.stream.WhisperAsrOperator
import app.audio.aac.PcmRecorder
import app.audio.aac.RxPcmRecorder
import app.config2.BaseFragment
import app.dictation.R
import app.dictation.entity.ChatMessage2
import app.permission.PermissionRequester
import com.solravio.lib.base.state.StateMachine
import jalvomex.TextSplitOperator
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import app.binding2.ConversionResultBinding
import ui.ext.ViewExtKt
import app.viewmodel2.ChatViewModel
import dictation.oralgpt.OralGPTAdapter
import unnamed.VitsOperator
import ui.VitsProto.VitsReq
import ui.WhisperProto.WhisperReq
import io.reactivex.rxjava3.core.Flowable

class OralAiTabFragment : BaseFragment() {
    // A session and state machine
    private var stateMachine: StateMachine<State, Event, Effect>? = null
    /**
     * Non-null only while recording: it is set in startWhisperAsr and cleared by stopAsrSession,
     * so the next listen always builds a new recorder.
     */
    private var asrSession: RxPcmRecorder? = null

    // Data manager
    private val viewModel by lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    // UI related
    private lateinit var binding: ConversionResultBinding
    /**
     * The last touch point on awardRoot, copied onto the anchor view's x and y so the long-press
     * popup opens where the finger was.
     */
    private var touchX = 0f
    private var touchY = 0f

    companion object {
        const val TAG2 = "OralAiFragment"
    }
    // Define the states for the state machine
    sealed class State {
        /**
         * The initial state, and the one returned to after FinishSpeakingEvent.
         */
        object IdleState : State()
        object ListeningState : State()
        object SpeakingState : State()
    }

    // Define the events for the state machine
    sealed class Event {
        /**
         * StartListenEvent is handled only in Idle, ListenDoneEvent only in Listening, and
         * FinishSpeakingEvent in Listening and Speaking; any other pairing yields an invalid
         * transition that onTransition logs and ignores.
         */
        object StartListenEvent : Event()
        object FinishSpeakingEvent : Event()
        object ListenDoneEvent : Event()
    }

    // Define the effects for the state machine
    sealed class Effect {
        /**
         * onTransition maps ListenEffect to enterListening and SpeakerEffect to enterSpeaking;
         * anything else, ResetEffect included, goes to enterIdle.
         */
        object ListenEffect : Effect()
        object SpeakerEffect : Effect()
        object ResetEffect : Effect()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConversionResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(root: View) {
        // binding actions
        binding.toolbar.inflateMenu(R.menu.menu_oral_ai)
        binding.toolbar.setOnMenuItemClickListener {
            // onMenuItemSelected always returns true, so every toolbar item counts as handled.
            return@setOnMenuItemClickListener onMenuItemSelected(it);
        }
        // Remember the last touch point, it anchors the popup menu.
        binding.awardRoot.setOnTouchCallback { event ->
            touchX = event.x
            touchY = event.y
            // Returning false leaves the touch unconsumed, so only the coordinates are recorded
            // and the children still get the event.
            false
        }

        // The first callback acts on the current state (it starts listening from Idle and confirms
        // stopping playback in Speaking), while the second stops the recorder.
        ViewExtKt.setGestureListener(binding.lottieState, {
            when (stateMachine?.state) {
                State.IdleState -> {
                    // Each dispatch is given a fresh MainScope.
                    stateMachine?.let { StateMachine.dispatch(it, Event.StartListenEvent, MainScope()) }
                }
                State.SpeakingState -> {
                    // Confirming only disposes the VITS playback chain through clearVitsAndAsr; no
                    // state event is sent from here.
                    AlertDialog.Builder(requireContext()).setCancelable(true)
                        .setMessage(R.string.warning_clean_vits_and_asr)
                        .setNegativeButton(R.string.action_no) { _, _ ->
                        }.setPositiveButton(R.string.action_yes) { _, _ ->
                            clearVitsAndAsr()
                        }.show()
                }
                else -> {}
            }
        }, {
            // Stopping the recorder ends the PCM source feeding the Whisper chain.
            stopAsrSession()
        })
        // Binding the list.
        binding.conversionList.setOnDispatchTouchListener {
            // The list's touch dispatch is observed but never consumed.
            false
        }
        // Disable change animation
        (binding.conversionList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // With reverseLayout true, position 0 is drawn at the bottom edge, so an item inserted at
        // 0 appears at the bottom of the list.
        binding.conversionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true).also {
            it.setStackFromEnd(true)
        }
        binding.conversionList.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).also {
            // The default divider is replaced only if the drawable resource resolves.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_drawable)?.let { drawable ->
                it.setDrawable(drawable)
            }
        })

        // Adapter instance.
        val adapter = OralGPTAdapter(requireActivity(), OralGPTAdapter.DiffCallback).also { adapter ->
            adapter.registerAdapterDataObserver(object  : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(startPosition: Int, itemCount: Int) {
                    super.onItemRangeInserted(startPosition, itemCount)

                    // If the first item is new added, scroll to the first one.
                    if (startPosition == 0) {
                        // Posting delays the scroll until after the layout pass that places the
                        // inserted item; only inserts at position 0 trigger it.
                        binding.conversionList.post {
                            binding.conversionList.smoothScrollToPosition(0)
                        }
                    }
                }
            })
            adapter.setOnItemLongClickListener { item, _ ->
                when (item.type) {
                    // Only items of type 0 or 1 get the copy and speak menu; other types just log.
                    0, 1 -> {
                        // Update the popup menu anchor position.
                        binding.anchor.x = touchX
                        binding.anchor.y = touchY

                        // Calling the popup menu.
                        PopupMenu(context, binding.anchor).also {
                            it.menuInflater.inflate(R.menu.menu_history_item, it.menu)
                            it.setOnMenuItemClickListener { menuItem ->
                                return@setOnMenuItemClickListener onChatItemMenuSelected(item,
                                    menuItem)
                            }
                        }.show()
                    }
                    else -> {
                        Logger.debug(TAG2, "setOnItemLongClick ignore")
                    }
                }
            }
        }

        // Binding the history.
        binding.conversionList.adapter = adapter

        // Init state machine.
        initStateMachine()
    }

    override fun onViewReady() {
        // Tobe shown list
        viewModel.getChats().observe(this) {
            dispatchObserved(it)
        }
    }

    override fun onVisible() {
        super.onVisible()

        // The immersion bar is set up again each time the tab becomes visible, with the toolbar
        // treated as the title bar.
        ImmersionBar.with(this).also {
            it.statusBarDarkFont(true)
            it.navigationBarColor(R.color.c_dark_text)
            it.titleBar(binding.toolbar)
            it.init()
        }
    }

    override fun onInvisible() {
        super.onInvisible()

        // The Whisper chain is disposed before the recorder is stopped, so its doOnComplete never
        // fires and no half-finished utterance is sent when the tab is hidden.
        whisperDisposable?.let {
            if(!it.isDisposed) {
                it.dispose()
                whisperDisposable = null
            }
        }
        stopAsrSession()

        // Any playback in progress is cut off as well.
        vitsDisposable?.let {
            if(!it.isDisposed) {
                it.dispose()
                vitsDisposable = null
            }
        }
        // The machine returns to Idle; if it is already Idle, the event is an invalid transition
        // and only gets logged.
        stateMachine?.let { StateMachine.dispatch(it, Event.FinishSpeakingEvent, MainScope()) }
    }

    private fun onMenuItemSelected(item: MenuItem) : Boolean {
        // Only the clear-history item does anything, and only after the dialog is confirmed.
        if(item.itemId == R.id.clear_history) {
            AlertDialog.Builder(requireContext()).setCancelable(true)
                .setMessage(R.string.warning_clean_history)
                .setNegativeButton(R.string.action_no) { _, _ ->
                }.setPositiveButton(R.string.action_yes) { _, _ ->
                    clearHistory()
                }.show()
        } else {
            Logger.debug(TAG2, "No menu selected.")
        }

        return true
    }

    private fun onChatItemMenuSelected(item: ChatMessage2, menuItem: MenuItem) : Boolean {
        when(menuItem.itemId) {
            R.id.copy_text -> {
                // The clipboard service may come back null, in which case nothing is copied but
                // the success toast still shows.
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                val clip = ClipData.newPlainText(DeviceUtil.getString2(R.string.app_name), item.content)
                clipboard?.setPrimaryClip(clip)

                GToast.showResShort(requireContext(), R.string.copy_text_success)
            }
            R.id.vits_it -> {
                // The message is spoken through the same path as AI replies; from Idle, the
                // ListenDoneEvent and FinishSpeakingEvent it dispatches are both invalid, so the
                // state and animation stay unchanged.
                playVitsAudio(Observable.just(item.content))
            }
        }

        return true
    }

    private fun enterIdle() {
        Logger.debug(TAG2, "enterIdle")
        // Idle loads the idle animation but holds it on frame 0 instead of playing it.
        binding.lottieState.setAnimation("lottie/oral_ai_state_idle.json")
        binding.lottieState.pauseAnimation()
        binding.lottieState.frame = 0
    }

    @SuppressLint("CheckResult")
    private fun enterListening() {
        Logger.debug(TAG2, "enterListening")
        // Listening plays the same idle animation that enterIdle freezes.
        binding.lottieState.setAnimation("lottie/oral_ai_state_idle.json")
        binding.lottieState.playAnimation()

        // When the permission is missing, recording never starts in this call, even if it is
        // granted; whatever the answer, the subscriber sends the machine back to Idle.
        if (!PermissionRequester(this).isGranted("android.permission.RECORD_AUDIO")) {
            PermissionRequester(this).request("android.permission.RECORD_AUDIO").subscribe { granted ->
                if (!granted) {
                    GToast.showResShort(requireContext(), R.string.permission_record_audio_denied)
                }
                // Go back to idle, listening starts again on the next tap.
                stateMachine?.let { StateMachine.dispatch(it, Event.FinishSpeakingEvent, MainScope()) }
            }
        } else {
            startWhisperAsr()
        }
    }

    private fun enterSpeaking() {
        Logger.debug(TAG2, "enterSpeaking")
        // Speaking plays the animation file named for listening.
        binding.lottieState.setAnimation("lottie/oral_ai_state_listening.json")
        binding.lottieState.playAnimation()
    }

    private fun initStateMachine() {
        // Create a state machine.
        stateMachine = StateMachine.create<State, Event, Effect> {
            initialState(State.IdleState)

            // Binding state.
            state(State.IdleState) {
                onEnter {
                    Logger.info(TAG2, "onEnter. state = Idle")
                }
                onExit {
                    Logger.info(TAG2, "onExit. state = Idle")
                }
                on<Event.StartListenEvent> {
                    transitionTo(State.ListeningState, Effect.ListenEffect)
                }
            }
            state(State.SpeakingState) {
                onEnter {
                    Logger.info(TAG2, "onEnter. state = Speaking")
                }
                onExit {
                    Logger.info(TAG2, "onExit. state = Speaking")
                }
                on<Event.FinishSpeakingEvent> {
                    transitionTo(State.IdleState, Effect.ResetEffect)
                }
            }
            state<State.ListeningState> {
                onEnter {
                    Logger.info(TAG2, "onEnter. state = Listening")
                }
                onExit {
                    Logger.info(TAG2, "onExit. state = Listening")
                }
                on<Event.FinishSpeakingEvent> {
                    transitionTo(State.IdleState, Effect.ResetEffect)
                }
                on<Event.ListenDoneEvent> {
                    transitionTo(State.SpeakingState, Effect.SpeakerEffect)
                }
            }

            // Binding transition action
            onTransition {
                // Events not declared for the current state come through as non-Valid transitions
                // and are dropped here.
                val validTransition = it as? StateMachine.Transition.Valid<State, Event, Effect>
                if (validTransition == null) {
                    Logger.debug(TAG2, "Invalid transition. from = ${it.fromState}, event = ${it.event}}")
                    return@onTransition
                }
                Logger.debug(TAG2, "Transfer from = ${it.fromState}, event = ${it.event}}")
                // The else branch also covers a transition that carries no side effect.
                when(validTransition.sideEffect) {
                    Effect.ListenEffect -> {
                        Logger.debug(TAG2, "Effect.OnListen")
                        enterListening()
                    }
                    Effect.SpeakerEffect -> {
                        Logger.debug(TAG2, "Effect.OnSpeaker")
                        enterSpeaking()
                    }
                    else -> {
                        Logger.debug(TAG2, "Effect.Reset")
                        enterIdle()
                    }
                }
            }
        }
    }

    private fun dispatchObserved(newData: PagingData<ChatMessage2>) {
        // submitData suspends, so it runs in lifecycleScope, and it applies only while the list
        // adapter is an OralGPTAdapter.
        lifecycleScope.launch {
            Logger.debug(TAG2, "data submit($newData)")
            val adapter = binding.conversionList.adapter
            if (adapter is OralGPTAdapter) {
                adapter.submitData(newData)
            }
        }
    }

    /**
     * Collects recognized text across Whisper responses; it is cleared on subscribe and read once
     * on completion.
     */
    private val whisperBuffer = StringBuilder()
    private var whisperDisposable: Disposable? = null
    private fun startWhisperAsr() {
        // The chain is subscribed before it.start() below, so recording begins only once the
        // pipeline is in place.
        asrSession = RxPcmRecorder().also {
            // Recorder output is handled on one single thread, so chunks are buffered and merged
            // in arrival order. The recorder is an RxJava 2 source, taken into this RxJava 3
            // chain as a Reactive Streams publisher.
            whisperDisposable = Flowable.fromPublisher(it.toFlowable(io.reactivex.BackpressureStrategy.BUFFER))
                .observeOn(Schedulers.single())
                .doOnSubscribe {
                    // Clearing here means each listening session starts with empty text.
                    whisperBuffer.clear()
                }
                .buffer(5)
                .map { chunks ->
                    // Merge the buffered PCM chunks into one array.
                    var total = 0
                    // chunk.second is the count of valid samples in chunk.first, and only that
                    // many are copied. For example, counts of 1024, 1024 and 512 give total 2560,
                    // and samples past each count are dropped.
                    chunks.forEach { chunk -> total += chunk.second }
                    val merged = ShortArray(total)
                    var offset = 0
                    chunks.forEach { chunk ->
                        for (i in 0 until chunk.second) {
                            merged[offset] = chunk.first[i]
                            offset++
                        }
                    }
                    // By now offset always equals total, so the pair holds the merged array and
                    // its full length.
                    Pair(merged, offset)
                }
                .map { pcm ->
                    WhisperReq.newBuilder()
                        .setSamplingRate(PcmRecorder.sampleRate)
                        .setLanguage("en")
                        .addAllInStream(pcm.first.map { sample -> sample.toInt() })
                        .build()
                }
                .lift(WhisperAsrOperator())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    Logger.debug(TAG2, "Whisper rx call completed")
                    // The whole buffered text becomes one message, sent only when the chain
                    // completes normally.
                    handleWhisperText(whisperBuffer.toString())
                }
                .subscribe({ rsp ->
                    Logger.debug(TAG2, "Whisper rx call onNext, rsp = ${rsp.outText}")
                    whisperBuffer.append(rsp.outText)
                }, { e ->
                    lifecycleScope.launch {
                        Logger.logThrowable(e)
                        stopAsrSession()
                        stateMachine?.let { machine ->
                            StateMachine.dispatch(machine, Event.FinishSpeakingEvent, MainScope())
                        }
                        GToast.showResShort(activity, R.string.whisper_request_failed)
                    }
                })

            it.start()
        }
    }

    private fun stopAsrSession() {
        // Both calls are null-safe, so calling this again with no recorder does nothing.
        asrSession?.resume()
        asrSession?.stop()
        asrSession = null
    }

    @SuppressLint("CheckResult")
    private fun handleWhisperText(text:String) {
        // sendMessage returns an Observable of text to speak, which goes straight into the
        // playback pipeline.
        playVitsAudio(viewModel.sendMessage(text))
    }

    private var vitsDisposable: Disposable? = null
    private fun playVitsAudio(texts: Observable<String>) {
        // Disposing the previous chain first ensures only one playback pipeline runs at a time.
        vitsDisposable?.dispose()
        vitsDisposable = texts.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Subscribing moves Listening to Speaking; from any other state this event is
                // ignored as invalid.
                stateMachine?.let { machine ->
                    StateMachine.dispatch(machine, Event.ListenDoneEvent, MainScope())
                }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .lift(TextSplitOperator())
            .map { text ->
                Logger.debug(TAG2, "Vits Rx splitter, onNext, text = $text")
                // Each string emitted by TextSplitOperator becomes one VitsReq.
                VitsReq.newBuilder().setText(text).build()
            }
            .lift(VitsOperator())
            .map { rsp ->
                Logger.debug(TAG2, "Vits Rx response, onNext, text = ${rsp.outText}, samplingRate = " +
                        "${rsp.samplingRate}, size = ${rsp.outStreamList.size}")
                // The response samples are narrowed to Short for the audio track, and the logged
                // rsp.samplingRate is not passed on.
                rsp.outStreamList.map { sample -> sample.toShort() }.toShortArray()
            }
            .lift(RxAudioTrackOperator(22050, 2) {
                Logger.debug(TAG2, "Vits Rx call onPlayerStop")
                stateMachine?.let { machine ->
                    StateMachine.dispatch(machine, Event.FinishSpeakingEvent, MainScope())
                }
            })
            .subscribe({
                Logger.debug(TAG2, "Vits Rx call onNext")
            }, { e ->
                lifecycleScope.launch {
                    Logger.error(TAG2, "Vits Rx call onError, e = $e")
                    stateMachine?.let { machine ->
                        StateMachine.dispatch(machine, Event.FinishSpeakingEvent, MainScope())
                    }
                    GToast.showResShort(activity, R.string.vits_request_failed)
                }
            }, {
                Logger.debug(TAG2, "Vits Rx call completed")
            })

    }

    private fun clearHistory() {
        // Clearing goes through the view model, and the list catches up from the next PagingData
        // it emits.
        viewModel.clear()
    }

    private fun clearVitsAndAsr() {
        // Only the VITS chain is disposed here; the recorder, the Whisper chain and the machine
        // state are left as they are.
        vitsDisposable?.let {
            if(!it.isDisposed) {
                it.dispose()
                vitsDisposable = null
            }
        }
    }

}
