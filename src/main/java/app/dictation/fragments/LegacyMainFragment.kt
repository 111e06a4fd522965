/*
 * Hosts a three-tab home screen and makes the rest of app startup wait for privacy consent.
 * initView first adds the home, mate and profile child fragments to one container, all hidden. It
 * then wires the tab bar so that each selection hides all three tabs and shows one. If consent is
 * not yet stored, a dialog that cannot be cancelled either finishes the activity or stores consent
 * and runs the same startup as a launch that already has consent: WeChatAuth registration, the
 * main provider's init and local speech model setup. The dialog text gets two clickable spans that
 * open legal pages in WebViewActivity.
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
import app.binding2.TabHostBinding
import app.config2.BaseFragment
import app.dictation.mate.MateFragment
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

@Deprecated("Deprecated")
class LegacyMainFragment : BaseFragment() {

    companion object {
        const val TAG = "MainFragment"
    }

    private var binding: TabHostBinding? = null
    /**
     * Non-null access to binding, which is assigned only in onCreateView; reading it before then
     * throws NullPointerException.
     */
    private val requireBinding get() = binding!!

    /**
     * After a recreation the child fragment manager restores tabs under their tags, so each lazy
     * lookup reuses that instance and creates a new fragment only when the tag is absent. The tag
     * strings here must match the ones used in addTabFragments.
     */
    private val homeTab by lazy { childFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment ?: HomeFragment() }
    private val profileTab by lazy { childFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileFragment ?: ProfileFragment() }
    private val mateTab by lazy { childFragmentManager.findFragmentByTag("MateFragment") as? MateFragment ?: MateFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the database open is requested before any tab view is built.
        GDataBaseManager.tryOpen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TabHostBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including when consent was never given and neither initView
        // nor acceptPrivacy called register.
        WeChatAuth.unregister(requireContext())
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        setupViews()
        // Until the privacy terms are accepted, ask for consent first.
        if (!AppPrefs.INSTANCE.privacyAgree) {
            // Because the dialog cannot be cancelled, a back press or an outside touch does not
            // dismiss it; the user can leave it only through one of the two buttons.
            AlertDialog.Builder(requireContext(), R.style.PrivacyDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.privacy_dialog_title)
                .setView(R.layout.dialog_privacy)
                .setNegativeButton(R.string.privacy_disagree) { dialog, which -> finishActivity(dialog, which) }
                .setPositiveButton(R.string.privacy_agree) { dialog, which -> acceptPrivacy(dialog, which) }
                .create()
                .apply {
                    setOnShowListener {
                        // The links are applied in the show listener because the layout passed to
                        // setView is inflated only when the dialog is shown, so tv_privacy_policy
                        // cannot be found any earlier.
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
        // Declining only closes the host activity; nothing is stored, so the dialog comes back on
        // the next launch.
        activity?.finish()
    }

    private fun acceptPrivacy(dialog: DialogInterface, which: Int) {
        // The flag is written first so that the next initView takes the consent branch; the three
        // calls after it repeat that branch for the current session.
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
        // The tabs must be in the child manager before setupTabBar selects the default tab,
        // because selecting a tab hides and shows them.
        addTabFragments()
        setupTabBar()
    }

    private fun addTabFragments() {
        childFragmentManager.beginTransaction().apply {
            // Each add is skipped when a fragment with that tag was already restored, so
            // content_frame does not get a second copy after recreation.
            if (childFragmentManager.findFragmentByTag("HomeFragment") == null) add(
                R.id.content_frame,
                homeTab,
                "HomeFragment"
            )
            if (childFragmentManager.findFragmentByTag("MateFragment") == null) add(
                R.id.content_frame,
                mateTab,
                "MateFragment"
            )
            if (childFragmentManager.findFragmentByTag("ProfileFragment") == null) add(
                R.id.content_frame,
                profileTab,
                "ProfileFragment"
            )
            // All three tabs start hidden, and the tab bar's default selection decides which one
            // appears.
            hide(homeTab)
            hide(mateTab)
            hide(profileTab)
        }.commit()
    }

    private fun setupTabBar() {
        // Tab select listener.
        requireBinding.tabBar?.setOnCheckedChangeListener(object : CheckBoxTabBar.OnCheckedChangeListener {
            @SuppressLint("CommitTransaction")
            override fun onChildChecked(tabBar: CheckBoxTabBar, checkedId: Int) {
                // One transaction hides every tab and then shows the chosen one. For example,
                // checkedId profile_tab leaves only profileTab visible, while an id outside the
                // three cases commits with all tabs hidden.
                val fragTransaction = childFragmentManager.beginTransaction().apply {
                    hide(profileTab)
                    hide(mateTab)
                    hide(homeTab)
                }
                when (checkedId) {
                    R.id.home_tab -> fragTransaction.show(homeTab)
                    R.id.oral_ai_tab -> fragTransaction.show(mateTab)
                    R.id.profile_tab -> fragTransaction.show(profileTab)
                }
                fragTransaction.commit()
            }

            // Reselecting home turns off the today tip and notifies the home tab; other tabs only
            // log.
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

    private fun applyPrivacyLinks(tvPolicy: TextView?) {
        // The content string is expected to contain both bracketed keywords; indexOf returns -1
        // for a keyword that is missing.
        val fullText = DeviceUtil.getString2(R.string.privacy_dialog_content)
        val pKeyword = "《隐私条款》"
        // Opens the privacy policy page under its localized title; requireContext is read at click
        // time, so the fragment must still be attached when the user taps.
        val pAction = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    requireContext(),
                    DeviceUtil.getString2(R.string.privacy_policy_title),
                    "https://www.legal-pages.example/privacy.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link colour and underline, and the two lines after it
                // replace the colour and remove the underline.
                super.updateDrawState(ds)
                ds.color = DeviceUtil.getColor(R.color.link_color)
                ds.isUnderlineText = false // 可选：不显示下划线
            }
        }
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

        // Each span covers six characters, which is the keyword length including both brackets;
        // for example, a keyword found at index 10 is spanned from 10 to 16.
        val spannable = SpannableString(fullText)
        // 设置 ClickableSpan
        spannable.setSpan(pAction, pStart, pStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(uAction, kStart, kStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // 设置 TextView
        tvPolicy?.movementMethod = LinkMovementMethod.getInstance() // 关键：启用点击
        // Both null-safe calls do nothing when the layout has no tv_privacy_policy; the movement
        // method set above is what routes taps on the text to the ClickableSpans.
        tvPolicy?.text = spannable
    }

}
