/*
 * Shows a dialog in which the user names a new event for a calendar date and picks one of two
 * event types from tabs; confirming passes type, name and date to the activity-scoped
 * EventsViewModel and closes the dialog. The date comes from the fragment arguments in onCreate,
 * and the view binding is set in onCreateView, so the setup calls in onViewCreated can rely on
 * both. Switching tabs fills the name field with that tab's default text.
 */
package app.dictation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.EventDialogBinding
import app.res.R
import app.ui.GToast
import app.ui.Logger
import app.viewmodel2.EventsViewModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.solravio.module.dictation.data.model.GCalendar

class EventGenDialogFragment : DialogFragment() {

	/**
	 * Set in onCreateView; getBinding throws if it is called before inflation.
	 */
	private var binding: EventDialogBinding? = null
	private fun getBinding() = binding!!

	/**
	 * Scoped to the activity, so other screens of the same activity share this view model and can
	 * see the added event.
	 */
	private val viewModel by lazy { ViewModelProvider(requireActivity()).get(EventsViewModel::class.java) }
	private var calendar: GCalendar? = null

	companion object {
		const val TAG = "EventGenDialogFragment"
		const val ARG_CALENDAR = "args_calendar"
		/**
		 * Creates the dialog with the date stored in its arguments, so the date survives the
		 * fragment being recreated.
		 */
		fun newInstance(calendar: GCalendar) = EventGenDialogFragment().apply {
			arguments = Bundle().apply { putParcelable(ARG_CALENDAR, calendar) }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.EventDialogTheme)
		// Stays null when no date was passed; onConfirmClicked then uses today's date.
		calendar = arguments?.getParcelable(ARG_CALENDAR)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = EventDialogBinding.inflate(inflater, container, false)
		return getBinding().root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupStatusBar()
		setupViews()
	}

	private fun setupStatusBar() {
		ImmersionBar.with(this).statusBarColor(R.color.event_dialog_status_bar)
			.fitsSystemWindows(true)
			.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
			.keyboardEnable(true)
			.setOnKeyboardListener { isPopup, keyboardHeight ->
				onKeyboardChanged(
					isPopup,
					keyboardHeight
				)
			}
			.init()
	}

	private fun setupViews() {
		// Tapping the root layout dismisses the dialog without saving.
		getBinding().llRoot.setOnClickListener { onCancelClicked(it) }
		getBinding().tvCalendar.apply { text = calendar?.toDisplayString }
		getBinding().tvConfirm.setOnClickListener { onConfirmClicked(it) }
		setupTabs()
	}

	private fun setupTabs() {
		val eventTab = getBinding().tlEventType.newTab().apply {
			setIcon(R.drawable.ic_add_chinese)
			setText(R.string.menu_add_chinese)
		}
		val remindTab = getBinding().tlEventType.newTab().apply {
			setIcon(R.drawable.ic_add_english)
			setText(R.string.menu_add_english)
		}
		getBinding().tlEventType.addTab(eventTab)
		getBinding().tlEventType.addTab(remindTab)
		// The listener is attached before selectTab so that opening the dialog fills the first
		// tab's default name; if that tab is already selected, onTabReselected fills it instead,
		// because the field is still empty.
		getBinding().tlEventType.addOnTabSelectedListener(TabSelectedListener(eventTab, this, remindTab))
		getBinding().tlEventType.selectTab(eventTab)
	}

	private fun onConfirmClicked(v: View) {
		if (getBinding().etEventName.text.isNullOrEmpty()) {
			GToast.showResLong(requireContext(), R.string.event_name_empty)
			return
		}
		// Position 0 maps to type 0; any other position, including -1 when no tab is selected,
		// maps to type 1.
		val type = if (getBinding().tlEventType.selectedTabPosition == 0) {
			0
		} else {
			1
		}
		val name = getBinding().etEventName.text.toString()
		val calendarDate = calendar ?: GCalendar.today()
		viewModel.addEvent(type, name, calendarDate.toEpochMillis)
		dismiss() // 关闭页面
	}

	private fun onCancelClicked(v: View) {
		dismiss() // 关闭页面
	}

	// Keyboard changes need no handling here.
	private fun onKeyboardChanged(isPopup: Boolean, keyboardHeight: Int) {
	}

	/**
	 * Compares the selected tab with the two tabs created in setupTabs and writes the matching
	 * default name into the fragment's name field; any other tab leaves the field unchanged.
	 */
	private class TabSelectedListener(
		private val tab0: TabLayout.Tab,
		private val fragment: EventGenDialogFragment,
		private val tab1: TabLayout.Tab
	) : TabLayout.OnTabSelectedListener {
		override fun onTabSelected(tab: TabLayout.Tab) {
			Logger.debug(TAG, "onTabSelected() tab = $tab")
			when (tab) {
				tab0 -> {
					// Replaces whatever the user typed, so switching tabs discards a custom name.
					fragment.getBinding().etEventName.setText(R.string.default_chinese_event_name)
				}
				tab1 -> {
					fragment.getBinding().etEventName.setText(R.string.default_english_event_name)
				}
			}
		}

		override fun onTabUnselected(tab: TabLayout.Tab) {
			Logger.debug(TAG, "onTabUnselected() tab = $tab")
		}

		override fun onTabReselected(tab: TabLayout.Tab) {
			Logger.debug(TAG, "onTabReselected() tab = $tab")
			// Reselecting refills the default only when the field is empty, which keeps a name the
			// user has typed.
			if (fragment.getBinding().etEventName.text.isNullOrEmpty()) {
				onTabSelected(tab)
			}
		}
	}
}
