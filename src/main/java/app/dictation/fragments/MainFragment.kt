/*
 * Builds the main screen from three tab fragments (home, oral AI and profile) and makes the rest
 * of app startup wait for the user's privacy consent. The tab fragments are found by tag or
 * created, then added to a single content frame, and the tab bar switches between them by hiding
 * all of them and showing the selected one in one transaction. Before consent is stored, a dialog
 * that cannot be cancelled offers only two outcomes: finish the activity, or save consent and
 * register WeChatAuth, init the main provider and set up the local speech model. With consent
 * already saved, initView runs those three steps directly.
 */
package app.dictation.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding2.MainNavBinding
import app.config2.BaseFragment
import app.dictation.store.GDataBaseManager
import app.ui.DeviceUtil
import app.ui.Logger
import auth.WeChatAuth
import com.solravio.lib.base.router.IMainProvider
import com.solravio.lib.sherpa.asr.SherpaAsr
import com.solravio.module.dictation.common.view.CheckBoxTabBar
import com.solravio.module.dictation.module.misc.WebViewActivity
import prefs.AppPrefs
import res.R

class MainFragment : BaseFragment() {

    companion object {
        const val TAG = "MainFragment"
    }

    private var binding: MainNavBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns binding.
     */
    private val requireBinding get() = binding!!

    // After recreation the tabs come back in the child fragment manager under their tags.
    private val homeTab by lazy { childFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment ?: HomeFragment() }
    private val profileTab by lazy { childFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileFragment ?: ProfileFragment() }
    /**
     * This tab is stored under the tag OralAiFragment, and addTabFragments checks for the same
     * string before adding it.
     */
    private val oralAiTab by lazy { childFragmentManager.findFragmentByTag("OralAiFragment") as? OralAiTabFragment ?: OralAiTabFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The database open is requested in onCreate, before onCreateView and initView run.
        GDataBaseManager.tryOpen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MainNavBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters on every view teardown, whether or not a register call ran during this
        // view's life.
        WeChatAuth.unregister(requireContext())
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        setupViews()
        // Until the privacy terms are accepted, ask for consent first.
        if (!AppPrefs.INSTANCE.privacyAgree) {
            // setCancelable(false) leaves the two buttons as the only way out of the dialog.
            AlertDialog.Builder(requireContext(), R.style.PrivacyDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.privacy_dialog_title)
                .setView(R.layout.dialog_privacy)
                .setNegativeButton(R.string.privacy_disagree) { dialog, which -> finishActivity(dialog, which) }
                .setPositiveButton(R.string.privacy_agree) { dialog, which -> acceptPrivacy(dialog, which) }
                .create()
                .apply {
                    setOnShowListener {
                        // tv_privacy_policy exists only after the setView layout is inflated when
                        // the dialog is shown, which is why the spans are attached from this
                        // listener.
                        onPrivacyDialogShown(this, it)
                    }
                }
                .show()
        } else {
            WeChatAuth.register(requireContext())
            IMainProvider.provider()
                ?.init(requireContext())
            // Do local model init.
            SherpaAsr.initWithoutDownload(requireContext())
        }
    }

    override fun initData() {
    }

    private fun finishActivity(dialog: DialogInterface, which: Int) {
        // Nothing is persisted on decline, so the consent dialog is shown again on the next start.
        activity?.finish()
    }

    private fun acceptPrivacy(dialog: DialogInterface, which: Int) {
        // Consent is saved before the startup calls, so later launches skip the dialog and go
        // straight to the else branch of initView.
        AppPrefs.INSTANCE.privacyAgree = true
        WeChatAuth.register(requireContext())
        IMainProvider.provider()
            ?.init(requireContext())
        // Do local model init.
        SherpaAsr.initWithoutDownload(requireContext())
    }

    private fun onPrivacyDialogShown(dialog: AlertDialog, it: DialogInterface) {
        applyPrivacyLinks(dialog.findViewById(R.id.tv_privacy_policy))
    }


    private fun setupViews() {
        addTabFragments()
        setupTabBar()
    }

    private fun addTabFragments() {
        childFragmentManager.beginTransaction().apply {
            // Adds are conditional on the tag lookup, so a restored fragment is not added a second
            // time to content_frame.
            if (childFragmentManager.findFragmentByTag("HomeFragment") == null) add(
                R.id.content_frame,
                homeTab,
                "HomeFragment"
            )
            if (childFragmentManager.findFragmentByTag("OralAiFragment") == null) add(
                R.id.content_frame,
                oralAiTab,
                "OralAiFragment"
            )
            if (childFragmentManager.findFragmentByTag("ProfileFragment") == null) add(
                R.id.content_frame,
                profileTab,
                "ProfileFragment"
            )
            hide(homeTab)
            hide(profileTab)
        }.commit()
    }

    private fun setupTabBar() {
        // Tab select listener.
        requireBinding.tabBar?.setOnCheckedChangeListener(object : CheckBoxTabBar.OnCheckedChangeListener {
            @SuppressLint("CommitTransaction")
            override fun onChildChecked(tabBar: CheckBoxTabBar, checkedId: Int) {
                // Every tab is hidden first and at most one is then shown, so switching from home
                // to oral AI hides homeTab and shows oralAiTab in a single commit.
                val fragTransaction = childFragmentManager.beginTransaction().apply {
                    hide(profileTab)
                    hide(oralAiTab)
                    hide(homeTab)
                }
                when (checkedId) {
                    R.id.home_tab -> fragTransaction.show(homeTab)
                    R.id.oral_ai_tab -> fragTransaction.show(oralAiTab)
                    R.id.profile_tab -> fragTransaction.show(profileTab)
                }
                fragTransaction.commit()
            }

            // Reselecting home clears the todayTipEnable preference and then calls onToday on the
            // home tab; reselecting any other tab only writes a log line.
            override fun onChildReselected(tabBar: CheckBoxTabBar, checkedId: Int) {
                when (checkedId) {
                    R.id.home_tab -> {
                        AppPrefs.INSTANCE.todayTipEnable = false
                        homeTab.onToday()
                    }

                    else -> Logger.log(TAG, "Tab of MainUi double clicked")
                }
            }
        })
        // Default tab.
        requireBinding.tabBar?.checkChildById(R.id.home_tab)
    }

    /**
     * Turns the two bracketed keywords in the privacy text into links that open WebViewActivity;
     * each keyword must be present for indexOf to give a usable span start.
     */
    private fun applyPrivacyLinks(tvPolicy: TextView?) {
        val fullText = DeviceUtil.getString2(R.string.privacy_dialog_content)
        val pKeyword = "《隐私条款》"
        val pAction = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.privacy_policy_title),
                    "https://www.legal-pages.example/privacy.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = DeviceUtil.getColor(R.color.link_color)
                // After super sets the standard link style, this keeps the link colour from
                // resources and drops the underline.
                ds.isUnderlineText = false // 可选：不显示下划线
            }
        }
        // indexOf gives the first occurrence only, so a keyword that appears twice gets a link on
        // its first copy.
        val pStart = fullText.indexOf(pKeyword)

        val kKeyword = "《用户协议》"
        val uAction = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.user_agreement_title),
                    "https://www.legal-pages.example/agreement.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = DeviceUtil.getColor(R.color.link_color)
                ds.isUnderlineText = false // 可选：不显示下划线
            }
        }
        val kStart = fullText.indexOf(kKeyword)

        // The span end is start plus six, the character count of each bracketed keyword; a keyword
        // at index 4 is spanned from 4 to 10.
        val spannable = SpannableString(fullText)
        // 设置 ClickableSpan
        spannable.setSpan(pAction, pStart, pStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(uAction, kStart, kStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // 设置 TextView
        tvPolicy?.movementMethod = LinkMovementMethod.getInstance() // 关键：启用点击
        // Without the LinkMovementMethod set above, the spans would show their style but would not
        // respond to taps.
        tvPolicy?.text = spannable
    }

}
