/*
 * InputBoxView is an input bar for adding or editing words. The user can type text, press and hold
 * to record voice, or open a camera page. It gets two ViewModels from the view tree's
 * ViewModelStoreOwner. The counter in CounterViewModel chooses text mode (0) or audio mode (1),
 * and WordsViewModel takes the add and modify calls. WordsViewModel's loading value ends a pending
 * edit. The host must call setEvent before any text or audio is submitted, and setFragmentManager
 * before recording or the camera can work. showWordForEdit puts the view into edit mode until the
 * next send, or until loading turns false.
 */
package com.solravio.module.dictation.module.word.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import audio.AudioConverter
import app.audio.aac.Pcm2FileOperator
import app.audio.aac.PcmRecorder
import app.audio.aac.RxPcmRecorder
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import app.binding2.FrameContainerBinding
import app.binding2.InputTextBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.permission.PermissionRequester
import resources.R
import ui.ext.ViewExtKt
import app.ui.DeviceUtil
import app.ui.FileUtil
import app.ui.GToast
import app.ui.Logger
import app.viewmodel2.CounterViewModel
import app.viewmodel2.WordsViewModel

class InputBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    
    companion object {
        const val TAG = "InputBoxView"
    }

    /**
     * Set by setup() during init, so it is non-null once construction finishes.
     */
    private var inputBinding: InputTextBinding? = null
    
    /**
     * The !! throws if read before setup() has inflated the layout; init calls setup() first for
     * this reason.
     */
    val binding: InputTextBinding
        get() = inputBinding!!

    /**
     * 通过 ViewTreeViewModelStoreOwner 获取视图树中的 ViewModelStoreOwner
     */
    private val viewModelStoreOwner by lazy {
        // Resolved lazily on first use, which happens after attach or on a click; the !! throws if
        // no ancestor has registered a ViewModelStoreOwner.
        ViewTreeViewModelStoreOwner.get(this)!!
    }
    
    /**
     * 通过 ViewTreeLifecycleOwner 获取视图树中的 LifecycleOwner，用于 LiveData 观察
     */
    private val lifecycleOwner by lazy {
        // Same lookup as viewModelStoreOwner; the !! throws outside a view tree that has a
        // LifecycleOwner.
        ViewTreeLifecycleOwner.get(this)!!
    }

    /**
     * 从 ViewModelStoreOwner 获取输入模式的 ViewModel
     */
    private val inputViewModel by lazy {
        // ViewModelProvider returns the instance already stored for this owner, so every view that
        // uses the same owner shares this counter state.
        ViewModelProvider(viewModelStoreOwner).get(CounterViewModel::class.java)
    }
    
    private val wordViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner).get(WordsViewModel::class.java)
    }
    
    /**
     * Non-null means edit mode: submitText calls modifyWord instead of addTextWord.
     */
    private var modifyWord: GWord? = null
    /**
     * Read by submitText and addAudioWord; using either before setEvent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var event: GEvent
    
    fun setEvent(event: GEvent) { this.event = event }
    fun getModifyWord() = modifyWord

    /**
     * While this is null, a press does not start recording, and a camera click builds the fragment
     * but never adds it.
     */
    private var fragmentManager: FragmentManager? = null

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * The layout is inflated right away, but observation waits for attach, because the lifecycle
     * and ViewModel owners are looked up from the view tree.
     */
    init {
        setup()
        if (ViewCompat.isAttachedToWindow(this)) {
            observeViewModels()
        } else {
            // The listener removes itself on the first attach, so the observers are registered
            // once per view instance.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    observeViewModels()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
    
    private fun observeViewModels() {
        // LiveData delivers its current value as soon as observation starts, so a loading value
        // that is already false clears a pending edit at that moment.
        wordViewModel.loading.observe(lifecycleOwner) { loading ->
            if (!loading && modifyWord != null) {
                binding.etInputText.text?.clear()
                modifyWord = null
            }
        }
        inputViewModel.counter.observe(lifecycleOwner) {
            // Any value other than 0 or 1 leaves the views as they are.
            when (it) {
                // Audio mode shows the hold-to-talk label and hides the text field and the send
                // button; case 0 does the reverse.
                1 -> {
                    binding.ivAudioTextTip.setImageResource(R.drawable.ic_mode_audio)
                    binding.tvInputAudio.visibility = VISIBLE
                    binding.etInputText.visibility = GONE
                    binding.tvAddWord.visibility = GONE
                }
                0 -> {
                    binding.ivAudioTextTip.setImageResource(R.drawable.ic_mode_text)
                    binding.tvInputAudio.visibility = GONE
                    binding.etInputText.visibility = VISIBLE
                    binding.tvAddWord.visibility = VISIBLE
                }
            }
        }
    }

    private fun setup() {
        inputBinding = InputTextBinding.inflate(LayoutInflater.from(context), this)
        
        // 设置此视图的背景样式
        setBackgroundResource(R.drawable.bg_input_box)
        
        initViews()
    }
    
    /**
     * 初始化输入区域的各个子视图，并设置其交互事件。
     *
     * 此方法负责绑定和配置输入框、按钮、语音输入等 UI 组件的点击、长按和输入事件，
     * 包括文本输入、语音录制、相机拍照等功能的触发逻辑。
     *
     * 主要功能包括：
     * - 模式切换（文本/语音）
     * - 文本输入与发送
     * - 语音录制与转换
     * - 相机拍照入口
     */
    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun initViews() {
        binding.ivAudioTextTip.setOnClickListener(::onModeToggleClick)
        binding.ivCameraTip.setOnClickListener(::onCameraClick)
        
        // The watcher only logs each change and does not affect input.
        binding.etInputText.addTextChangedListener(InputLogWatcher())
        binding.tvAddWord.setOnClickListener(::onSendClick)
        
        // These locals are shared by the press and release lambdas below; each new press
        // overwrites them.
        var recordStartTime = 0L
        var recorder: RxPcmRecorder? = null
        var audioPath: String? = null
        var audioDialog: AudioRecordingDialogFragment? = null
        
        // The first lambda runs on press (it logs onDown) and sets up the recording; the second
        // runs on release (it logs onUp), dismisses the dialog and stops the recorder.
        ViewExtKt.setOnTouchStateListener(
            binding.tvInputAudio,
            {
                Logger.info(TAG, "onLongPress onDown()")
                var startPress = false
                val manager = fragmentManager
                
                if (manager != null) {
                    // Each press writes to a fresh PCM file in the audio directory.
                    val audioOut = File(DeviceUtil.getAudioDir(), DeviceUtil.createPcmName())
                    audioPath = audioOut.absolutePath
                    // The recorder is stored in the outer variable so the release lambda can stop
                    // it.
                    val pcmRecorder = RxPcmRecorder().also { recorder = it }

                    // Recording runs on the io scheduler; after lift, the subscriber receives a
                    // File on the main thread.
                    pcmRecorder.toFlowable(BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .lift(Pcm2FileOperator(audioOut, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            Logger.info(TAG, "doOnSubscribe()")
                            // The dialog is locked against cancel, so only the release lambda's
                            // dismiss() closes it.
                            audioDialog = AudioRecordingDialogFragment().apply {
                                show(manager, AudioRecordingDialogFragment.TAG)
                            }
                            // This start time is what the 800 ms check in onNext measures against.
                            recordStartTime = System.currentTimeMillis()
                        }
                        .subscribe({ outputFile: File ->
                            Logger.info(TAG, "onNext()")
                            
                            // A hold of 500 ms gives 500 <= 800, so the user sees the too-short
                            // toast and nothing is added; a hold of 1200 ms continues.
                            if (System.currentTimeMillis() - recordStartTime <= 800) {
                                GToast.showResLong(ViewExtKt.getAppCompatActivity(this@InputBoxView), R.string.record_too_short)
                                return@subscribe
                            }
                            
                            // audioPath was set at the start of the press; this guard only handles
                            // it being null.
                            val pcmPath = audioPath ?: return@subscribe
                            
                            // A missing file, or one of 200 bytes or less, counts as a failed
                            // recording.
                            if (!FileUtil.exists(pcmPath) || File(pcmPath).length() <= 200) {
                                GToast.showResLong(ViewExtKt.getAppCompatActivity(this@InputBoxView), R.string.record_failed)
                                return@subscribe
                            }
                            
                            // PCM 转为 m4a 后删除原始 PCM 文件
                            val m4aPath = pcmPath.replace(".pcm", ".m4a")
                            // audioPath now refers to the m4a file, so the existence check and the
                            // log below look at the converted output.
                            audioPath = m4aPath
                            AudioConverter.convert(
                                pcmPath,
                                m4aPath,
                                PcmRecorder.bitRate,
                                PcmRecorder.sampleRate,
                                PcmRecorder.channels
                            )
                            // The PCM file is deleted whatever the conversion does; success is
                            // judged only by whether the m4a file exists.
                            FileUtil.delete(pcmPath)

                            if (FileUtil.exists(audioPath)) {
                                // audioPath was just set to m4aPath, so the !! does not throw
                                // here.
                                wordViewModel.addAudioWord(event, audioPath!!)
                            } else {
                                GToast.showResLong(ViewExtKt.getAppCompatActivity(this@InputBoxView), R.string.record_failed)
                            }
                            Logger.info(TAG, "audioOutput = $audioPath")
                        }, { error: Throwable ->
                            Logger.error(error)
                            // Any error from the recorder or the file operator ends in this
                            // failure toast.
                            GToast.showResLong(ViewExtKt.getAppCompatActivity(this@InputBoxView), R.string.record_failed)
                        })
                    
                    // The recorder starts as soon as it is subscribed. The release handler stops
                    // it, so the recording spans the press.
                    recorder?.let {
                        it.start()
                        startPress = true
                    }
                }
                
                // startPress stays false only when no fragment manager was set, because recorder
                // is assigned just before.
                if (!startPress) {
                    Logger.warn(TAG, "fragmentManager == null")
                }
            },
            {
                Logger.info(TAG, "onLongPress onUp()")

                audioDialog?.dismiss()
                
                recorder?.stop()
            }
        )
    }

    /**
     * 处理发送按钮点击事件。
     *
     * 当用户点击发送按钮时，首先检查输入框内容是否为空。
     * 如果为空，则提示用户并终止操作；
     * 如果不为空，则请求文件读写权限。
     *
     * 权限处理逻辑：
     * - 如果权限被授予，则调用 [submitText] 提交内容；
     * - 如果权限被拒绝，则弹出提示对话框。
     *
     * @param view 被点击的视图对象（发送按钮）
     */
    private fun onSendClick(view: View) {
        // This is the EditText's own Editable, so submitText reads the text as it stands when the
        // permission result arrives.
        val name = binding.etInputText.text

        // Whitespace-only text passes this check; submitText trims it before submitting.
        if (name.isNullOrEmpty()) {
            GToast.showResLong(context, R.string.input_empty_tip)
            return
        }
        val runnable = Runnable { submitText(name) }
        val activity = ViewExtKt.getAppCompatActivity(this)
        // Without an AppCompatActivity the click does nothing.
        activity?.let {
            // Submission runs only after both storage permissions are granted.
            PermissionRequester(activity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(StoragePermissionConsumer(activity, runnable))
        }
    }

    /**
     * 文件存储权限授权结果消费者。
     *
     * 用于处理运行时权限请求的回调结果，并根据用户授权情况执行相应逻辑：
     * - 若权限被授予，则执行指定的 [Runnable] 操作；
     * - 若权限被拒绝，则弹出提示对话框，引导用户前往系统设置手动授予权限。
     *
     * @param activity 当前上下文，必须为 [AppCompatActivity] 类型，用于显示对话框和启动设置页面
     * @param runnable 当权限被授予后要执行的任务封装
     */
    private class StoragePermissionConsumer(
        private val activity: AppCompatActivity,
        private val runnable: Runnable
    ) : Consumer<Boolean> {

        /**
         * 接收权限请求结果，并根据是否授予权限执行相应操作。
         *
         * 如果权限被授予，则执行传入的 [runnable] 操作；
         * 如果权限未被授予，则弹出对话框提示用户开启权限，并提供跳转设置入口。
         *
         * @param granted 是否所有请求的权限均已被授予
         */
        override fun accept(granted: Boolean) {
            // If the user refuses, the runnable is skipped and a dialog offers to open the app
            // settings.
            if (!granted) {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setCancelable(true)
                    .setMessage(R.string.storage_permission_tip)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.go_to_settings) { _, _ ->
                        DeviceUtil.openAppSettings(activity)
                    }
                    .create()
                    .show()
                return
            }
            runnable.run()
        }
    }

    /**
     * 将用户输入的文本提交至 ViewModel 进行处理。
     *
     * 根据当前是否处于编辑模式（[modifyWord] 是否为 null），调用不同的 ViewModel 方法：
     * - 若处于编辑模式，则调用 [WordsViewModel.modifyWord] 更新已有单词内容；
     * - 否则调用 [WordsViewModel.addTextWord] 添加新的文本项。
     *
     * 提交完成后清空输入框，并重置 [modifyWord] 状态。
     *
     * @param name 用户输入的可编辑文本对象
     */
    private fun submitText(name: Editable) {
        // In edit mode the existing word is updated and edit mode ends; otherwise a new text word
        // is added. Both branches submit trimmed text and clear the field.
        if (modifyWord != null) {
            // 编辑
            wordViewModel.modifyWord(event, modifyWord!!, name.toString().trim())
            binding.etInputText.text?.clear()
            modifyWord = null
        } else {
            // 新增
            wordViewModel.addTextWord(event, name.toString().trim())
            binding.etInputText.text?.clear()
        }
    }

    /**
     * 处理模式切换按钮的点击事件。
     *
     * 当用户点击模式图标时，执行以下逻辑：
     * 1. 隐藏键盘，避免干扰当前交互；
     * 2. 检查当前输入模式：
     *    - 如果当前不是文字模式（0），则直接切换模式；
     *    - 如果当前是文字模式，则请求存储与录音权限，获得授权后再切换模式。
     *
     * @param view 被点击的视图对象（模式切换按钮）
     */
    private fun onModeToggleClick(view: View) {
        // 收起键盘
        DeviceUtil.hideKeyboard(binding.etInputText)

        // 语音/文字切换
        val activity = ViewExtKt.getAppCompatActivity(this) ?: return
        // Any value other than 0, including null, toggles straight away; leaving text mode needs
        // the microphone and storage permissions first.
        if (inputViewModel.counter.value != 0) {
            inputViewModel.toggle()
            return
        }

        // 请求存储与录音权限
        PermissionRequester(activity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        ).subscribe(MicPermissionConsumer(this))
    }

    /**
     * 录音权限请求结果消费者。
     *
     * 用于处理录音权限申请的回调结果，并根据用户授权状态执行相应操作：
     * - 若权限被授予，则调用 [InputBoxView.inputViewModel] 的 toggle() 方法切换输入模式；
     * - 若权限被拒绝，则不执行额外操作，保持当前状态不变。
     *
     * @param view 当前 InputBoxView 实例，用于访问其 ViewModel
     */
    private class MicPermissionConsumer(private val view: InputBoxView) : Consumer<Boolean> {

        /**
         * 处理录音权限请求的结果回调。
         *
         * 如果用户授予了权限，则调用 [InputBoxView.inputViewModel] 的 toggle() 方法切换输入模式；
         * 如果用户拒绝了权限请求，则不执行任何操作。
         *
         * @param yes 是否成功获得权限
         */
        override fun accept(yes: Boolean) {
            // When permission is refused, the mode stays as it is.
            if (!yes) return

            view.inputViewModel.toggle()
        }
    }

    /**
     * 处理摄像头按钮的点击事件。
     *
     * 当用户点击摄像头图标时执行以下操作：
     * 1. 隐藏软键盘；
     * 2. 通过 ARouter 构建相机页面 Fragment；
     * 3. 添加参数 "args_from_module" 表示入口模块为 module_dictation；
     * 4. 若 fragmentManager 非空，则设置进入、退出动画，
     *    将该 Fragment 添加到 android.R.id.content 容器中，
     *    并加入回退栈以支持返回操作。
     *
     * @param view 被点击的视图对象（摄像头按钮）
     */
    private fun onCameraClick(view: View) {
        // 收起键盘
        DeviceUtil.hideKeyboard(binding.etInputText)

        // 跳转到摄像头
        val fragment = ARouter.getInstance()
            .build("/camera/router_fragment_camera")
            .withString("args_from_module", "module_dictation")
            .navigation() as Fragment

        // 添加 Fragment
        fragmentManager?.run {
            // The camera fragment slides in over android.R.id.content.
            val resId = R.anim.fragment_enter
            val exitId = R.anim.fragment_exit
            // The back-stack entry lets a back press remove the camera fragment again.
            return@run beginTransaction()
                .setCustomAnimations(resId, exitId)
                .add(android.R.id.content, fragment)
                .addToBackStack("InputBoxView_CAMERA")
                .commit()
        }
    }

    /**
     * 处理键盘内容输入监听
     *
     */
    private class InputLogWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Logs each change with its offsets.
            Logger.debug(TAG, "text = $s, start = $start, before = $before, count = $count")
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * 显示一条词条内容用于编辑操作的 UI 行为。
     *
     * 当用户选择某个词条进行编辑时，此方法会：
     * - 清除当前输入框中的所有文本；
     * - 将选中词条的内容设置到输入框中；
     * - 将光标移动到文本末尾；
     * - 请求输入框获取焦点；
     * - 若当前不处于加载状态，则弹出软键盘以方便用户输入。
     *
     * @param word 待编辑的词条对象，包含需要显示的文本内容
     */
    fun showWordForEdit(word: GWord) {
        // Edit mode is set before the text is filled, so the next send updates this word instead
        // of adding one.
        modifyWord = word
        binding.etInputText.text?.clear()
        binding.etInputText.setText(word.text)
        // Puts the cursor after the last character; for "apple" the selection is 5, and a null
        // text gives 0.
        binding.etInputText.setSelection(word.text?.length ?: 0)
        binding.etInputText.requestFocus()

        // A null loading value counts as not loading, so the keyboard is shown.
        val isLoading = wordViewModel.loading.value ?: false

        if (!isLoading) {
            DeviceUtil.showKeyboard(binding.etInputText)
        }
    }

    /**
     * 录音对话框模式显示用户正在进行语音录入操作。
     */
    class AudioRecordingDialogFragment : DialogFragment() {
        /** 视图绑定对象，用于访问对话框中的 UI 组件 */
        private var binding: FrameContainerBinding? = null

        /**
         * Throws if read before onCreateView has inflated the layout.
         */
        private val binding2: FrameContainerBinding
            get() = binding!!

        /**
         * 创建并返回 Dialog 实例，用于录音操作的对话框。
         *
         * 此方法重写自 [DialogFragment.onCreateDialog]，在此基础上调整背景遮罩的暗度为 95%。
         *
         * @param savedInstanceState 如果 Fragment 被重新创建（例如屏幕旋转），则此参数包含之前保存的状态数据；否则为 null。
         *
         * @return 返回一个新的 Dialog 实例。
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Starts from the default dialog, then dims the content behind it heavily.
            val result = super.onCreateDialog(savedInstanceState)

            // 设置背景暗度
            result.window?.attributes?.run {
                dimAmount = 0.95f
                // The dim flag is added to the existing flags, so dimAmount takes effect.
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }

            return result
        }

        /**
         * 锁定Dialog
         */
        private fun setupDialogLock() {
            // Back presses and outside taps cannot close the dialog, so it stays up for the whole
            // press.
            this.dialog?.setCancelable(false)
            this.dialog?.setCanceledOnTouchOutside(false)
        }

        /**
         * 创建并返回 Fragment 的视图层次结构。
         *
         * 此方法重写自 [Fragment.onCreateView]，使用传入的 [inflater] 创建视图绑定，
         * 并返回该绑定对象的根视图。
         *
         * @param inflater           用于将 XML 布局文件转换为视图对象的标准布局充气器；
         * @param container          父容器视图；
         * @param savedInstanceState 如果 Fragment 被重新创建，则此参数包含最近保存的状态数据；
         *
         * @return 返回绑定对象的根视图；
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the DialogFragment adds the root view to its dialog
            // itself.
            binding = FrameContainerBinding.inflate(inflater, container, false)
            return binding2.root
        }

        /**
         * 在视图创建完成后进行初始化操作。
         *
         * 此方法重写自 [Fragment.onViewCreated]，在此基础上完成以下操作：
         * - 设置对话框锁定状态。
         *
         * @param view               已创建的根视图；
         * @param savedInstanceState 如果 Fragment 被重新创建，则此参数包含最近保存的状态数据；
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The dialog exists once the view is created, so the lock can be applied here.
            setupDialogLock()
        }

        companion object {
            /** 显示对话框时使用的标签 */
            const val TAG: String = "AudioRecordingDialogFragment"
        }
    }
}
