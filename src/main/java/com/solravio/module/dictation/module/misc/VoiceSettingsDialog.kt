/*
 * Shows a dialog where the user picks one Chinese voice, one English voice and a playback speed.
 * Each choice is saved to VoiceSettings and a sample is played straight away. Two CheckBoxTabBar
 * rows hold the voices. Each bar's canCheck asks LockViewModel whether an id may be chosen. If it
 * may not, the bar offers an unlock flow, and success writes a flag into GKeyValueRepository.
 * LiveData from the same view model switches lock icons on six ImageButtons once the root view is
 * attached to a window. Saved selections are restored before any listener is attached, so
 * restoring stays silent.
 */
package com.solravio.module.dictation.module.misc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.auth.AccountManager
import app.binding2.VoiceOptionsBinding
import app.dictation.repository.GKeyValueRepository
import app.speech.GSpeaker
import app.speech.VoiceSettings
import app.ui.DeviceUtil
import app.ui.GToast
import unlock.UnlockHelper
import app.util.ResourceUriKt
import app.viewmodel2.LockViewModel
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import res.R
import com.solravio.module.dictation.common.view.CheckBoxTabBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scope.Logger

// 定义弹窗来显示音色设置
class VoiceSettingsDialog : DialogFragment() {

    /**
     * Backing field for the view binding; it stays null until onCreateView inflates the layout.
     */
    private var _binding: VoiceOptionsBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has run, so the setup methods rely
     * on being called from onViewCreated.
     */
    private val binding get() = _binding!!
    // 引入ViewModel
    private val viewModel: LockViewModel by lazy {
        // Created on first access and scoped to this fragment, so both tab bars and the observers
        // share one LockViewModel instance.
        ViewModelProvider(this).get(LockViewModel::class.java)
    }
    /**
     * Lock-icon targets are looked up in initViews and stay null until then, which updateLockUI
     * tolerates through safe calls.
     */
    private var zhiqingButton: ImageButton? = null
    private var xiaogangButton: ImageButton? = null
    private var aiJiaButton: ImageButton? = null
    private var oliviaButton: ImageButton? = null
    private var ericButton: ImageButton? = null
    private var emilyButton: ImageButton? = null

    companion object {

        const val TAG = "VoiceSettingsDialog"

        /**
         * Creates a new dialog each time and shows it under TAG on the given manager.
         */
        fun show(fm: FragmentManager) {
            VoiceSettingsDialog()
                .show(fm, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before DialogFragment builds its dialog; set any later, it
        // would not apply to that dialog.
        setStyle(STYLE_NO_TITLE, R.style.VoiceSettingsDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = VoiceOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupStatusBar and initViews both read binding, so they run here, after onCreateView has
        // inflated it.
        setupStatusBar()
        initViews()

        // 确保view已经正确添加到窗口中
        if (ViewCompat.isAttachedToWindow(view)) {
            observeLockStates()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the observers are registered once even
                    // if the view is attached again later.
                    view.removeOnAttachStateChangeListener(this)
                    observeLockStates()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    private fun setupStatusBar() {
        // ImmersionBar is bound to this fragment, and fitsSystemWindows(true) keeps the content
        // from being laid out under the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.voice_settings_status_bar)
            .fitsSystemWindows(true)
            .init()

        // A tap on the root layout that no child consumes closes the dialog.
        binding.clRoot.setOnClickListener { dismiss() }
    }

    private fun initViews() {

        // 初始化按钮
        zhiqingButton = binding.voiceCnBar.findViewById(R.id.option_cn_voice_girl2)
        xiaogangButton = binding.voiceCnBar.findViewById(R.id.option_cn_voice_boy2)
        aiJiaButton = binding.voiceCnBar.findViewById(R.id.option_cn_voice_girl3)
        oliviaButton = binding.voiceEnBar.findViewById(R.id.option_en_voice_girl2)
        ericButton = binding.voiceEnBar.findViewById(R.id.option_en_voice_boy2)
        emilyButton = binding.voiceEnBar.findViewById(R.id.option_en_voice_girl3)

        // setupTabBars restores each bar's saved voice before attaching its listener, and
        // restoreSpeedSelection does the same for speed.
        setupTabBars()
        restoreSpeedSelection()
    }

    private fun setupTabBars() {
        // The stored value is the checked child's view id, since the listeners compare it with
        // R.id values, so it can go straight back into checkChildById. Checking before the
        // listener is set keeps the restore from playing a sample.
        binding.voiceCnBar?.checkChildById(VoiceSettings.getVoiceIndex(true))
        binding.voiceCnBar?.setOnCheckedChangeListener(object : CheckBoxTabBar.OnCheckedChangeListener {
            override fun onChildChecked(group: CheckBoxTabBar, newIndex: Int) {
                VoiceSettings.setVoiceIndex(newIndex, true)
                // Selecting a voice saves its index first, then plays that voice's sample at the
                // stored speed; nothing plays if getVoiceRawResId returns null.
                VoiceSettings.getVoiceRawResId(true)?.let { voice ->
                    GSpeaker.speakUri(ResourceUriKt.fromRawResId(voice), VoiceSettings.speed)
                }
            }

            override fun canCheck(group: CheckBoxTabBar, newIndex: Int): Boolean {
                     // The first two Chinese ids are always allowed. For the three others, the
                     // verdict is whatever the matching LockViewModel method returns. Any other id
                     // is refused.
                     val canCheck = when (newIndex) {
                        R.id.option_cn_voice_girl1, R.id.option_cn_voice_boy1->{
                            // 默认解锁
                            true
                        }
                        R.id.option_cn_voice_boy2->{
                            viewModel.isXiaogangLocked()
                        }
                        R.id.option_cn_voice_girl3->{
                            viewModel.isAiJiaLocked()
                        }
                        R.id.option_cn_voice_girl2->{
                            viewModel.isZhiqingLocked()
                        }
                        else -> false
                    }
                    if(!canCheck){
                        // A refusal opens a prompt that cannot be cancelled by tapping outside.
                        // canCheck still returns false at once, without waiting for the user's
                        // answer.
                        AlertDialog.Builder(requireContext())
                            .setCancelable(false)
                            .setTitle(R.string.voice_locked_title)
                            .setNegativeButton(R.string.cancel){dialog,which->

                            }
                            .setPositiveButton(R.string.unlock) { dialog, which ->
                                UnlockHelper.show(
                                    requireActivity() as BaseActivity, "https://tx.voiceapp.example?uid="+ AccountManager.getAccount()?.uid,
                                    DeviceUtil.getString2(R.string.unlock_voice_title),
                                    R.drawable.unlock_voice_image,
                                    DeviceUtil.getString2(R.string.unlock_voice_message),
                                    onSuccess = {
                                        GToast.showResLong(requireContext(),R.string.unlock_success)
                                     val lock2 =   when(newIndex){
                                            // onSuccess shows a toast and stores true under the
                                            // key for the refused id. It does not check the tab
                                            // itself.
                                            R.id.option_cn_voice_boy2->{
                                                "key_xiaogang_lock"
                                            }
                                            R.id.option_cn_voice_girl3->{
                                                "key_ai_jia_lock"
                                            }
                                            R.id.option_cn_voice_girl2->{
                                                "key_zhiqing_lock"
                                            }
                                            else -> ""
                                        }
                                        GKeyValueRepository.put(lock2,true)
                                    },
                                    onFailure = {

                                        GToast.showResLong(requireContext(),R.string.unlock_failed)
                                    }
                                )
                            }
                            .create()
                            .show()
                    }
                    // Returned to the bar as the verdict for newIndex.
                    return canCheck
            }
        })

        // The English bar repeats the Chinese setup, with false as the language flag passed to
        // VoiceSettings.
        binding.voiceEnBar?.checkChildById(VoiceSettings.getVoiceIndex(false))
        binding.voiceEnBar?.setOnCheckedChangeListener(object : CheckBoxTabBar.OnCheckedChangeListener {
                override fun onChildChecked(group: CheckBoxTabBar, newIndex: Int) {
                    VoiceSettings.setVoiceIndex(newIndex, false)
                    // Same save-then-play order as the Chinese bar, but reading the voice stored
                    // under the false flag.
                    VoiceSettings.getVoiceRawResId(false)?.let { voice ->
                        GSpeaker.speakUri(ResourceUriKt.fromRawResId(voice), VoiceSettings.speed)
                    }
                }

            override fun canCheck(group: CheckBoxTabBar, newIndex: Int): Boolean {
                // Same rule as the Chinese bar: the first two English ids are always allowed, the
                // three others defer to LockViewModel, and anything else is refused.
                val canCheck =when(newIndex){
                    R.id.option_en_voice_girl1, R.id.option_en_voice_boy1 ->{
                        // 默认解锁
                        true
                    }
                    R.id.option_en_voice_boy2->{
                        viewModel.isEricLocked()
                    }
                    R.id.option_en_voice_girl3->{
                        viewModel.isEmilyLocked()
                    }
                    R.id.option_en_voice_girl2->{
                        viewModel.isOliviaLocked()
                    }
                    else -> false
                }
                if(!canCheck){
                    AlertDialog.Builder(requireContext())
                            .setCancelable(false)
                            .setTitle(R.string.voice_locked_title)
                            .setNegativeButton(R.string.cancel){dialog,which->

                            }
                            .setPositiveButton(R.string.unlock) { dialog, which ->
                                UnlockHelper.show(
                                    requireActivity() as BaseActivity, "https://tx.voiceapp.example?uid="+ AccountManager.getAccount()?.uid,
                                    DeviceUtil.getString2(R.string.unlock_voice_title),
                                    R.drawable.unlock_voice_image,
                                    DeviceUtil.getString2(R.string.unlock_voice_message),
                                    onSuccess = {
                                        GToast.showResLong(requireContext(),R.string.unlock_success)
                                        val lock2 =   when(newIndex){
                                            // English ids map to their own repository keys in the
                                            // same way as the Chinese ones.
                                            R.id.option_en_voice_boy2->{
                                                "key_eric_lock"
                                            }
                                            R.id.option_en_voice_girl3->{
                                                "key_emily_lock"
                                            }
                                            R.id.option_en_voice_girl2->{
                                                "key_olivia_lock"
                                            }
                                            else -> ""
                                        }
                                        GKeyValueRepository.put(lock2,true)
                                    },
                                    onFailure = {

                                        GToast.showResLong(requireContext(),R.string.unlock_failed)
                                    }
                                )
                            }
                            .create()
                            .show()
                }
                return canCheck
            }


        })
    }

    private fun restoreSpeedSelection() {
        // Maps the stored speed to a spinner position. For example, 1.25f gives 3. Any value
        // outside the five steps, such as 0.8f, falls back to position 2, which is 1.0f.
        binding.speedSpinner.setSelection(
            when (VoiceSettings.speed) {
                0.5f -> 0
                0.75f -> 1
                1.0f -> 2
                1.25f -> 3
                1.5f -> 4
                else -> 2
            }
        )

        // A Spinner can report a programmatic setSelection to its listener after layout. Attaching
        // the listener 500 ms later keeps the restore above from rewriting speed or playing a
        // sample.
        binding.speedSpinner.postDelayed({
            attachSpeedListener()
        }, 500) // 延迟后再设置监听
    }

    private fun attachSpeedListener() {
        // Assignment replaces any listener set on the spinner before.
        binding.speedSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Inverse of the mapping in restoreSpeedSelection. For example, position 4 gives
                // 1.5f, and an unknown position gives 1.0f.
                val ratio = when (position) {
                    0 -> 0.5f
                    1 -> 0.75f
                    2 -> 1.0f
                    3 -> 1.25f
                    4 -> 1.5f
                    else -> 1.0f
                }
                // Saved before playing, so the sample below already uses the new speed.
                VoiceSettings.speed = ratio
                // The sample uses the voice stored under the true flag, whichever language the
                // user last changed. If that lookup returns null, the speed sample string is
                // spoken as text instead.
                VoiceSettings.getVoiceRawResId(true)?.let { voice ->
                    GSpeaker.speakUri(ResourceUriKt.fromRawResId(voice), VoiceSettings.speed)
                } ?: GSpeaker.speakText(DeviceUtil.getString2(R.string.speed_sample_text), true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    // 观察锁定状态的变化
    private fun observeLockStates() {
        // Each LiveData has the fragment as owner and drives one button's lock icon, with its
        // value passed on as the unlocked state.
        viewModel.zhiqingLock.observe(this) { unlocked ->
            updateLockUI(zhiqingButton, unlocked)
        }

        viewModel.oliviaLock.observe(this) { unlocked ->
            updateLockUI(oliviaButton, unlocked)
        }
        viewModel.xiaogangLock.observe(this) { unlocked ->
            updateLockUI(xiaogangButton, unlocked)
        }
        viewModel.aiJiaLock.observe(this) { unlocked ->
            updateLockUI(aiJiaButton, unlocked)
        }

        viewModel.ericLock.observe(this){unlocked ->
            updateLockUI(ericButton, unlocked)
        }

        viewModel.emilyLock.observe(this){unlocked ->
            updateLockUI(emilyButton, unlocked)
        }
    }

    // 更新锁的图标显示
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateLockUI(button: ImageButton?, isUnlocked: Boolean) {
        // The work is launched on Logger.instance, and each branch switches to the main dispatcher
        // because views may only be changed on that thread.
        Logger.instance.launch {
            if (isUnlocked) {
                withContext(Dispatchers.Main) {
                    // Unlocked clears the image entirely rather than showing a separate unlocked
                    // icon.
                    button?.setImageDrawable(null)
                }
            }else{
                withContext(Dispatchers.Main) {
                    // Locked shows the lock drawable on the voice's button.
                    button?.setImageResource(R.drawable.ic_voice_lock)

                }
            }

        }
    }
}
