/*
 * Shows a calendar whose days carry marks built from event statistics, with an event list below
 * it, both driven by an EventsViewModel shared at activity scope. The binding is created in
 * onCreateView, and every later setup step reads it through cBinding. initView wires the toolbar,
 * year/month tabs, calendar selection and list adapter. initViewModel observes two LiveData
 * streams: per-day events become calendar scheme marks, and the selected events feed the adapter.
 * Picking a day on the calendar calls viewModel.selectDate; CalendarTabListener also reaches this
 * fragment's viewModel and cBinding.
 */
package calendarui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.CalendarPageBinding
import app.config2.BaseFragment
import app.ui.JsonUtils
import app.ui.Logger
import app.viewmodel2.EventsViewModel
import calendar.CalendarDay
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.module.adapter.EventsAdapter
import stats.EventStats
import res.R

@Deprecated("Not Use Now")
class CalendarFragment: BaseFragment() {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    private var binding: CalendarPageBinding? = null

    /**
     * Scoped to the host activity, so every fragment of that activity and CalendarTabListener see
     * the same instance.
     */
    val viewModel: EventsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventsViewModel::class.java)
    }

    /**
     * Throws NullPointerException if read before onCreateView has assigned binding.
     */
    val cBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CalendarPageBinding.inflate(inflater, container, false)
        return cBinding.root
    }

    override fun initViewModel() {
        // Each key's entries are summed into one EventStats; for example, entries with repeatCount
        // 2 and 3 give 5. Only days whose total repeatCount is above zero are kept as marks.
        viewModel.eventsByCalendar.observe(this) { map ->
            val schema = LinkedHashMap<String, CalendarDay>()
            map.keys.forEach {
                val stats = EventStats().apply {
                    map[it]?.forEach {
                        this.repeatCount += it.repeatCount
                        this.completedCount += it.completedCount
                        this.pendingCount += it.pendingCount
                    }
                }
                val b = CalendarDay().apply {
                    this.year = it.year
                    this.month = it.month
                    this.day = it.dayOfMonth
                    this.schemeColor = resources.getColor(R.color.calendar_scheme)
                    // The whole stats object is stored as a JSON string in scheme, so every
                    // counter travels with the mark.
                    this.scheme = JsonUtils.toJson(stats)
                }
                // only days with repeats get a scheme mark
                if (stats.repeatCount > 0) {
                    schema[b.toString()] = b
                }
            }
            // Replaces the calendar's marks with this set, so days missing from the new map lose
            // their mark.
            cBinding.calendarView.setSchemeDate(schema)
        }
        viewModel.events.observe(this) {
            it.firstOrNull()?.let {
                Logger.i(TAG, "it = ${it.dateText}")
            }
            (cBinding.eventList.adapter as? EventsAdapter)?.setEvents(
                it.toMutableList().apply {
                    // A GEvent with type 100 and time 0 is put at index 0, ahead of the real
                    // events, carrying the current calendarSelection as its payload.
                    this.add(0, GEvent().apply {
                        this.type = 100
                        this.timeInMillis = 0
                        this.payload = viewModel.calendarSelection.value
                    })
                })
        }
    }

    override fun initView(root: View) {
        setupToolbar()
        setupTabs()
        setupCalendarView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Without an attached context, no layout manager or adapter is set.
        context?.let { ctx ->
            cBinding.eventList.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            cBinding.eventList.adapter = EventsAdapter(ctx)
        }
    }

    private fun setupTabs() {
        val layoutId = R.layout.item_calendar_tab
        // Inflated with a null parent, so the layout params on the XML root are not applied.
        val yearTabText = LayoutInflater.from(requireContext()).inflate(layoutId, null)
        val yearTab = cBinding.tabLayout.newTab().apply {
            this.customView = yearTabText
            this.setText(R.string.tab_calendar_year)
        }
        val monthTabText = LayoutInflater.from(requireContext()).inflate(layoutId, null)
        val monthTab = cBinding.tabLayout.newTab().apply {
            this.customView = monthTabText
            this.setText(R.string.tab_calendar_month)
        }
        cBinding.tabLayout.addTab(yearTab)
        cBinding.tabLayout.addTab(monthTab)
        // The month tab is selected before the listener is added, so this first selection does not
        // reach CalendarTabListener.
        cBinding.tabLayout.selectTab(monthTab)
        cBinding.tabLayout.addOnTabSelectedListener(CalendarTabListener(yearTab, this))
    }

    private fun setupToolbar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.navigation_bar)
            // titleBar makes ImmersionBar offset the toolbar for the status bar.
            titleBar(cBinding.toolbar)
        }.init()
        (activity as BaseActivity?)?.apply {
            setSupportActionBar(cBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupCalendarView() {
        val l = object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                Logger.i(TAG, "day = ${calendar.day}, month = ${calendar.month}, year = ${calendar.year}")
                // Called for every selection, whether from a click or not, because isClick is
                // ignored.
                viewModel.selectDate(calendar.year, calendar.month, calendar.day)
            }

            override fun onCalendarOutOfRange(calendar: CalendarDay) {
                Logger.i(TAG, "onCalendarOutOfRange()")
            }
        }
        cBinding.calendarView.setOnCalendarSelectListener(l)
    }

    companion object {
        const val TAG = "HomeFragment"
    }
}
