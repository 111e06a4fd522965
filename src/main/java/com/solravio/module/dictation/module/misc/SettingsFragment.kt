/*
 * Builds the settings screen from an XML preference resource and attaches a click handler to each
 * preference key it looks up. The handlers cover account sign-in and sign-out, opening other
 * screens or web pages, update checks, and uploading or downloading words for a date range picked
 * in a dialog. Uploads and downloads run in GScope and switch to the main dispatcher only to show
 * and hide one shared loading dialog around the repository call. They report the result or the
 * CodedException code through toasts. A LiveData observer on the current account keeps the account
 * row and the logoff entry in step with the sign-in state.
 */
package com.solravio.module.dictation.module.misc

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import app.auth.AccountManager
import auth.WeChatAuth
import app.error.CodedException
import dictation.R
import app.dictation.repository.GWordsRepository
import util.AppUtil
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import com.solravio.module.dictation.common.view.AccountPreference
import com.solravio.module.dictation.common.view.GCommonPreference
import com.solravio.module.dictation.module.misc.errorbook.ErrorBookActivity
import com.solravio.module.dictation.module.view.CalendarRangeView
import com.tencent.bugly.beta.Beta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scope.GScope

/**
 * Holds only two pieces of state, the cached account row and the lazily built loading dialog;
 * everything else lives in click listeners set once in onCreatePreferences.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * These keys must match the keys in R.xml.settings; when a key is missing, findPreference
     * returns null and the ?. chains below skip that preference's setup.
     */
    companion object {
        const val TAG = "SettingsFragment"

        const val KEY_PROFILE_ACCOUNT = "key_profile_account"   // 帐号信息
        const val KEY_GPT_MATE = "key_gpt_mate"                  // GPT开伴
        const val KEY_UPLOAD = "key_upload"                      // 上传
        const val KEY_DOWNLOAD = "key_download"                  // 下载
        const val KEY_SPEAKER_VOICE = "key_speaker_voice"        // 发音人
        const val KEY_ERROR_BOOK = "key_error_book"              // 错题本
        const val KEY_CHECK_UPDATE = "key_check_update"          // 检查更新
        const val KEY_FEEDBACK = "key_feedback"                  // 意见反馈
        const val KEY_PRIVACY_POLICY = "key_privacy_policy"      // 隐私政策
        const val KEY_USER_AGREEMENT = "key_user_agreement"      // 用户协议
        const val KEY_LOGOFF = "key_logoff"                      // 注销
    }

    /**
     * Cached by initPreferences so the account observer can call signIn and signOut directly; it
     * stays null if the XML has no account row, and the observer then leaves that row alone.
     */
    private var accountPreference: AccountPreference? = null
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so upload and download
     * share one instance.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Preferences must be inflated and wired before observing, because the observer reads the
     * accountPreference field that initPreferences fills and looks up the logoff entry by key.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)
        initPreferences()

        // init account info
        observeAccount()
    }

    private fun showLoadingDialog() {
        // Built only once; later calls reuse the same dialog instance.
        if (null == loadingDialog) {
            loadingDialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.a0)
                .create()
        }
        // Hides a dialog that is already showing before showing it again, so repeated calls leave
        // a single visible dialog.
        dismissLoadingDialog()
        loadingDialog?.show()
    }

    /**
     * Only CodedException produces a toast, and its codes 1, 2 and 5 each get their own message. Any
     * other API code falls back to U4. Other exception types are only logged by the caller.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is CodedException) {
            when (throwable.code) {
                1 -> {
                    GToast.showResLong(context, R.string.V4)
                }
                2 -> {
                    GToast.showResLong(context, R.string.Y4)
                }
                5 -> GToast.showResLong(
                    context,
                    R.string.W4
                )

                else -> GToast.showResLong(context, R.string.U4)
            }
        }
    }

    /**
     * Does nothing when the dialog has never been built or is already hidden, so it can be called
     * after any outcome.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun initPreferences() {
        // Profile Account 个人账户信息设置
        val accountPreference = findPreference<AccountPreference>(KEY_PROFILE_ACCOUNT)
        // The found row is also stored in the field so observeAccount can update it later.
        accountPreference?.let {
            this.accountPreference = it

            // When signed out, a tap starts WeChat login straight away. When signed in, a
            // confirmation dialog appears; its negative button clears the account with
            // setAccount(null), and its positive button only closes the dialog.
            it.setOnPreferenceClickListener {
                if (!AccountManager.isLoggedIn()) {
                    WeChatAuth.login()
                } else {
                    AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setMessage(R.string.S4)
                        .setPositiveButton(R.string.W) { dialog, which ->
                        }
                        .setNegativeButton(R.string.a0) { dialog, which ->
                            AccountManager.setAccount(null)
                        }
                        .create()
                        .show()
                }
                // Returning true marks the click as handled.
                true
            }
        }

        val gptPreference = findPreference<GCommonPreference>(KEY_GPT_MATE)
        gptPreference?.apply {
            isEnabled = false
            setIconVisible(true)
            setOnPreferenceClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ChatGPTMateActivity::class.java
                    )
                )
                true
            }
        }

        // upload
        val uploadPreference = findPreference<GCommonPreference>(KEY_UPLOAD)
        uploadPreference?.apply {
            setOnPreferenceClickListener {
                // Upload needs a signed-in account; otherwise the dialog's negative button starts
                // WeChat login and the positive button just closes it.
                if (!AccountManager.isLoggedIn()) {
                    AlertDialog.Builder(requireContext())
                        .setCancelable(false).setMessage(R.string.c2)
                        .setPositiveButton(R.string.W) { dialog, which ->

                        }
                        .setNegativeButton(R.string.m3) { dialog, which ->
                            WeChatAuth.login()
                        }
                        .create().show()
                } else {
                    // A fresh CalendarRangeView is built for each click, so each dialog starts
                    // with a new selection; the coroutine captures it and reads the range only
                    // after the user confirms.
                    val selectTimeRangeView = CalendarRangeView(requireContext())
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.R1)
                        .setCancelable(false)
                        .setMessage(R.string.S1)
                        .setView(selectTimeRangeView)
                        .setPositiveButton(R.string.W) { dialog, which ->
                        }
                        .setNegativeButton(R.string.a0) { dialog, which ->
                            GScope.launch {
                                Logger.d(TAG, "upload")

                                // 显示加载动画
                                withContext(Dispatchers.Main) {
                                    showLoadingDialog()
                                }

                                // If either end of the range is 0 or less, for example a start of
                                // 0, the X4 toast appears and no request is made.
                                try {
                                    // 检查日期范围
                                    if (
                                        selectTimeRangeView.getSelectRangeStartMills() <= 0
                                        || selectTimeRangeView.getSelectRangeEndMills() <= 0
                                    ) {
                                        GToast.showResLong(this@SettingsFragment.context, R.string.X4)
                                    } else {
                                        val start = selectTimeRangeView.getSelectRangeStartMills()
                                        val end = selectTimeRangeView.getSelectRangeEndMills()

                                        Logger.d(TAG, "start = $start, end = $end")

                                        // pushWordsRange receives the millisecond bounds read from
                                        // the picker and returns a count of words.
                                        val uploadedCounter =
                                            GWordsRepository.pushWordsRange(start, end)
                                        // A count of 0 shows a5; any other count, for example 12,
                                        // shows U4.
                                        if (uploadedCounter == 0) {
                                            GToast.showResLong(this@SettingsFragment.context, R.string.a5)
                                        } else {
                                            GToast.showResLong(this@SettingsFragment.context, R.string.U4)
                                        }
                                    }

                                } catch (e: Exception) {
                                    // The exception is logged first; handleError then shows a
                                    // toast only when it is a CodedException.
                                    Logger.e(e)
                                    handleError(e)
                                }

                                // 隐藏加载动画
                                withContext(Dispatchers.Main) {
                                    // Reached after success, after a failed range check and after
                                    // a caught exception, so the loading dialog is hidden in each
                                    // of those cases.
                                    dismissLoadingDialog()
                                }
                            }
                        }
                        .create()
                        .show()
                }

                true
            }
        }

        // download
        val downloadPreference = findPreference<GCommonPreference>(KEY_DOWNLOAD)
        downloadPreference?.apply {
            setOnPreferenceClickListener {
                if (!AccountManager.isLoggedIn()) {
                    AlertDialog.Builder(requireContext())
                        .setCancelable(false).setMessage(R.string.c2)
                        .setPositiveButton(R.string.W) { dialog, which ->
                        }
                        .setNegativeButton(R.string.m3) { dialog, which ->
                            WeChatAuth.login()
                        }
                        .create().show()
                } else {
                    // Same login gate, range dialog and loading flow as upload, but with its own
                    // title and message strings and pullWordsRange in place of pushWordsRange.
                    val selectTimeRangeView = CalendarRangeView(requireContext())
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.N1)
                        .setCancelable(false)
                        .setMessage(R.string.O1)
                        .setView(selectTimeRangeView)
                        .setPositiveButton(R.string.W) { dialog, which ->
                        }
                        .setNegativeButton(R.string.a0) { dialog, which ->
                            GScope.launch {
                                Logger.d(TAG, "download")

                                // 显示加载动画
                                withContext(Dispatchers.Main) {
                                    showLoadingDialog()
                                }

                                try {
                                    // 检查日期范围
                                    if (
                                        selectTimeRangeView.getSelectRangeStartMills() <= 0
                                        || selectTimeRangeView.getSelectRangeEndMills() <= 0
                                    ) {
                                        GToast.showResLong(this@SettingsFragment.context, R.string.X4)
                                    } else {
                                        val start = selectTimeRangeView.getSelectRangeStartMills()
                                        val end = selectTimeRangeView.getSelectRangeEndMills()
                                        Logger.d(TAG, "start = $start, end = $end")

                                        // As with upload, a count of 0 shows a5 and any other
                                        // count shows U4.
                                        val downloadCounter =
                                            GWordsRepository.pullWordsRange(start, end)
                                        if (downloadCounter == 0) {
                                            GToast.showResLong(this@SettingsFragment.context, R.string.a5)
                                        } else {
                                            GToast.showResLong(this@SettingsFragment.context, R.string.U4)
                                        }
                                    }
                                } catch (e: Exception) {
                                    Logger.e(e)
                                    handleError(e)
                                }

                                // 隐藏加载动画
                                withContext(Dispatchers.Main) {
                                    dismissLoadingDialog()
                                }
                            }
                        }
                        .create()
                        .show()
                }

                true
            }
        }

        // speaker voice 发音人
        val speakerVoicePreference = findPreference<GCommonPreference>(KEY_SPEAKER_VOICE)
        speakerVoicePreference?.apply {
            setIconVisible(true)
            setOnPreferenceClickListener {
                // Shown through childFragmentManager, so the dialog is managed by this fragment's
                // own fragment manager.
                VoiceSettingsDialog.show(childFragmentManager)
                true
            }
        }

        // error book 错题本
        val errorBookPreference = findPreference<GCommonPreference>(KEY_ERROR_BOOK)
        errorBookPreference?.apply {
            setIconVisible(true)
            setOnPreferenceClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ErrorBookActivity::class.java
                    )
                )
                true
            }
        }

        // check update 检查更新
        val checkUpdatePreference = findPreference<GCommonPreference>(KEY_CHECK_UPDATE)
        checkUpdatePreference?.apply {
            // The summary shows the app version name read once, when the preferences are set up.
            summary = AppUtil.getVersionName()

            setOnPreferenceClickListener {
                // The upgrade check is handed to Bugly's Beta module.
                Beta.checkUpgrade()
                true
            }
        }

        val feedbackPreference = findPreference<GCommonPreference>(KEY_FEEDBACK)
        feedbackPreference?.apply {
            setIconVisible(true)
            setOnPreferenceClickListener {
                // The page title is resolved through DeviceUtil.getString2; this call passes an
                // extra true argument that the privacy and agreement pages do not pass.
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.W1),
                    "https://support.qq.com/product/YOUR_PRODUCT_ID",
                    true
                )
                true
            }
        }

        val privacyPolicyPreference = findPreference<GCommonPreference>(KEY_PRIVACY_POLICY)
        privacyPolicyPreference?.apply {
            setIconVisible(true)
            setOnPreferenceClickListener {
                // Opens a WebViewActivity whose title comes from a string resource.
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.Z1),
                    "https://legal.example/privacy.html"
                )
                true
            }
        }

        val userAgreementPreference = findPreference<GCommonPreference>(KEY_USER_AGREEMENT)
        userAgreementPreference?.apply {
            setIconVisible(true)
            setOnPreferenceClickListener {
                // Same pattern as the privacy page, with a different title resource and URL.
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.d2),
                    "https://legal.example/agreement.html"
                )
                true
            }
        }

        // Logoff 注销
        val logoffPreference = findPreference<GCommonPreference>(KEY_LOGOFF)
        logoffPreference?.apply {
            // This initial state does not last: observeAccount later sets isEnabled from the
            // current account, turning the entry off when the LiveData holds null.
            isEnabled = true
            setOnPreferenceClickListener {
                // The negative button clears the account with setAccount(null); the positive
                // button only closes the dialog.
                AlertDialog.Builder(requireContext())
                    .setCancelable(false).setMessage(R.string.t4)
                    .setPositiveButton(R.string.W) { dialog, which ->
                    }
                    .setNegativeButton(R.string.a0) { dialog, which ->
                        AccountManager.setAccount(null)
                    }
                    .create().show()
                true
            }
        }
    }

    private fun observeAccount() {
        // Bound to the fragment's lifecycle. A non-null account signs the row in and enables
        // logoff; null signs the row out and disables logoff.
        AccountManager.getAccountLiveData().observe(this) {
            if (it != null) {
                accountPreference?.signIn(it)
                // prefs
                findPreference<GCommonPreference>(KEY_LOGOFF)?.isEnabled = true
            } else {
                accountPreference?.signOut()
                // prefs
                findPreference<GCommonPreference>(KEY_LOGOFF)?.isEnabled = false
            }
        }
    }
}
