/*
 * Screen that shows a title bar and places the settings screen below it in a child container. The
 * binding must be inflated in onCreateView before initImmersionBar runs, because it sizes the
 * status bar against the toolbar. initView looks up the child fragment by tag, so one settings
 * instance is reused instead of being stacked again.
 */
package app.dictation.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ActivityTitleBarBinding
import app.config2.BaseFragment
import app.res.R
import com.gyf.immersionbar.ImmersionBar
import com.solravio.module.dictation.module.misc.SettingsFragment

class ProfileFragment : BaseFragment() {

	private var binding: ActivityTitleBarBinding? = null
	private fun getBinding() = binding!!

	/**
	 * Created lazily, so no instance is built when an existing tagged fragment is found and shown.
	 */
	private val settingsFragment by lazy { SettingsFragment() }

	companion object {
		const val TAG = "ProfileFragment"
	}

	override fun initImmersionBar() {
		super.initImmersionBar()
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.navigationBarColor(R.color.profile_navigation_bar)
			.titleBar(getBinding().toolbar)
			.init()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = ActivityTitleBarBinding.inflate(inflater, container, false)
		return getBinding().root
	}

	override fun onViewReady() {
	}

	// Reuses the settings fragment if it was already added, otherwise adds a new one.
	@SuppressLint("CommitTransaction")
	override fun initView(root: View) {
		childFragmentManager.findFragmentByTag("SettingsFragment")?.let {
			// Uses a plain commit.
			childFragmentManager.beginTransaction().show(it).commit()
		} ?: childFragmentManager.beginTransaction().apply {
			add(R.id.flContainer, settingsFragment, "SettingsFragment")
			// The add uses commitAllowingStateLoss, so this commit does not throw when state was
			// already saved.
			commitAllowingStateLoss()
		}
	}
}
