/*
 * A calendar screen fed by a shared EventsViewModel. A per-date event map drives two things: the
 * markers on the calendar and a full list grouped under date headers. A flat event list drives the
 * list for the selected day. Three segment tabs switch between the year view, the month calendar
 * and that grouped list. Long-pressing an event opens a popup menu at the last recorded touch
 * point, and its delete item asks for confirmation before removing the event through the view
 * model.
 */
package app.dictation.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AccountManager
import app.binding2.CalendarPageBinding2
import app.config2.AppConfig
import app.config2.BaseFragment
import app.share.ShareManager
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import app.viewmodel2.EventsViewModel
import calendar.CalendarDay
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.data.model.GCalendar
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.module.adapter.EventsAdapter
import com.solravio.module.dictation.module.main.TestCaseActivity
import dictation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.GScope
import stats.EventStats
import tabs.TabSelectListener

class HomeFragment : BaseFragment() {

    companion object {
        const val TAG = "HomeFragment"
    }
    /**
     * Scoped to the host activity, so this fragment shares one EventsViewModel instance with any
     * other code in that activity that requests it. It is created lazily on first access.
     */
    private val viewModel: EventsViewModel by lazy {
        ViewModelProvider(requireActivity())[EventsViewModel::class.java]
    }
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so every other method must run
     * only while the fragment's view exists.
     */
    private var binding: CalendarPageBinding2? = null

    /**
     * Last touch coordinates seen by the root layout's callback. showEventMenu reads them to place
     * the popup anchor.
     */
    private var touchX = 0f
    private var touchY = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initViewBinding(inflater, container)
        return binding?.root
    }

    private fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CalendarPageBinding2 {
        return CalendarPageBinding2.inflate(inflater, container, false)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.navigation_bar)
        bar.titleBar(binding!!.toolbar)
        bar.init()
    }

    /**
     * All three observers follow the fragment's lifecycle. The per-date map feeds the markers and
     * the grouped list, the flat list feeds the day list, and the selected date refreshes the
     * header texts.
     */
    override fun initViewModel() {
        viewModel.eventsByCalendar.observe(this) { allEventsMap ->
            // 刷新日历日期标记
            refreshCalendarScheme(allEventsMap)
            // 刷新日历事件列表
            updateEventList(allEventsMap)
        }
        viewModel.events.observe(this) {
            it.firstOrNull()?.let { ev ->
                Logger.d(TAG, "it = ${ev.dateText}")
            }
            // Copied so the placeholder cards can be appended without changing the list held by
            // the LiveData.
            val tmp = it.toMutableList()
            // 如果标准默写任务不存在，则创建一个
            val valCardStandard = tmp.find { ev -> ev.type == 0 } != null
            // 如果随机默写任务不存在，则创建一个
            val valCardRandom = tmp.find { ev -> ev.type == 1 } != null
            // Placeholders use the selected date's millis, or the current time when no date has
            // been selected yet.
            val current = viewModel.calendarSelection.value
            val ts = current?.toEpochMillis ?: System.currentTimeMillis()
            // Example: a day holding only a type 1 event gets one type 0 card named from
            // standard_dictation. An empty day gets both cards, so the day list always shows types
            // 0 and 1.
            if (!valCardStandard)
                tmp.add(GEvent().apply {
                    type = 0
                    timeInMillis = ts
                    name = DeviceUtil.getString2(R.string.standard_dictation)
                })
            if (!valCardRandom)
                tmp.add(GEvent().apply {
                    type = 1
                    timeInMillis = ts
                    name = DeviceUtil.getString2(R.string.random_dictation)
                })
            // 当超过 1 个事件时，才排序
            if (tmp.size > 1) {
                tmp.sortBy { event ->
                    event.type
                }
            }
            // The safe cast skips the update when the adapter is missing or is not an
            // EventsAdapter.
            val adapter = binding!!.dayEventList.adapter as? EventsAdapter
            adapter?.apply {
                setEvents(tmp)
            }
        }
        viewModel.calendarSelection.observe(this) {
            binding!!.dayOfMonthText.text = it.dayOfMonth.toString()
            binding!!.dayOfWeekText.setText(it.weekdayResId)
            binding!!.dateText.text = it.toDisplayString
        }
    }

    /**
     * updateCalendarHeader copies the current selection once. Later changes to the selection reach
     * the header through the calendarSelection observer.
     */
    override fun initView(root: View) {
        updateCalendarHeader()

        // 用于定位弹出菜单位置的不可见锚点
        setupTouchTracking()
        setupSegmentTabs()

        // 日历视图
        setupCalendarView()
        // 日历事件列表
        setupEventLists()
    }

    /**
     * Closing the year view is forwarded to onYearViewChange so the tab strip can follow it. A
     * selected day is passed to viewModel.selectDate as year, month and day. Out-of-range
     * selections are only logged.
     */
    private fun setupCalendarView() {
        // 日历视图
        binding!!.calendarView.setOnYearViewChangeListener { isClose ->
            onYearViewChange(isClose)
        }
        binding!!.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDay) {
                Logger.d(TAG, "onCalendarOutOfRange()")
            }

            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                Logger.d(
                    TAG, "day = ${calendar.getDay()}, " +
                            "month = ${calendar.getMonth()}, " +
                            "year = ${calendar.getYear()}"
                )
                viewModel.selectDate(
                    year = calendar.getYear(),
                    month = calendar.getMonth(),
                    dayOfMonth = calendar.getDay(),
                )
            }
        })
    }

    /**
     * Only when the year view closes while the year tab (0) is current does this switch to the
     * calendar tab (1). Closing it from any other tab leaves the tabs as they are.
     */
    private fun onYearViewChange(isClose: Boolean) {
        if (isClose && binding!!.segmentTabs.currentTab == 0) {
            binding!!.segmentTabs.currentTab = 1
        }
    }

    /**
     * Two separate EventsAdapter instances are used: eventList for the grouped list of all dates,
     * and dayEventList for the selected day. Both route long clicks to showEventMenu. Without a
     * context, neither list gets an adapter, and later updates are skipped by the safe casts.
     */
    private fun setupEventLists() {
        context?.let { ctx ->
            binding!!.eventList.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            binding!!.eventList.adapter = EventsAdapter(ctx).apply {
                setLongClickListener { event ->
                    showEventMenu(event)
                }
            }
            binding!!.dayEventList.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            binding!!.dayEventList.adapter = EventsAdapter(ctx).apply {
                setLongClickListener { event ->
                    showEventMenu(event)
                }
            }
        }
    }

    private fun setupSegmentTabs() {
        // 视图选择 tab
        val titles = arrayOf(
            DeviceUtil.getString2(R.string.tab_year),
            DeviceUtil.getString2(R.string.tab_calendar),
            DeviceUtil.getString2(R.string.tab_list)
        )
        binding!!.segmentTabs.setTabData(titles)
        // The calendar tab is selected when the view is first set up.
        binding!!.segmentTabs.setCurrentTab(1)
        binding!!.segmentTabs.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelect(position: Int) {
                // The year and calendar tabs show calendarLayout and hide eventList as INVISIBLE,
                // which keeps its layout space. The list tab does the reverse. The year tab opens
                // the year view at the selected year, and only when a selection exists.
                when (position) {
                    0 -> { // 年视图
                        viewModel.calendarSelection.value?.let {
                            binding!!.calendarView.showYearView(it.year)
                        }
                        binding!!.calendarLayout.visibility = View.VISIBLE
                        binding!!.eventList.visibility = View.INVISIBLE
                    }

                    1 -> { // 日历视图
                        binding!!.calendarView.closeYearView()
                        binding!!.calendarLayout.visibility = View.VISIBLE
                        binding!!.eventList.visibility = View.INVISIBLE
                    }

                    2 -> { // 事件列表视图
                        binding!!.calendarView.closeYearView()
                        binding!!.calendarLayout.visibility = View.INVISIBLE
                        binding!!.eventList.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Sets the same three header fields as the calendarSelection observer, but reads the current
     * value once.
     */
    private fun updateCalendarHeader() {
        viewModel.calendarSelection.value?.let { selCal ->
            binding!!.dayOfMonthText.text = selCal.dayOfMonth.toString()
            binding!!.dayOfWeekText.setText(selCal.weekdayResId)
            binding!!.dateText.text = selCal.toDisplayString
        }
    }

    /**
     * Moving the invisible anchor to the last recorded touch makes the popup appear near the
     * long-pressed row.
     */
    private fun showEventMenu(event: GEvent) {
        // 模拟定位到之前捕捉到的 touch 位置
        binding!!.anchorView.x = touchX
        binding!!.anchorView.y = touchY

        val popup = PopupMenu(context, binding!!.anchorView)
        popup.menuInflater.inflate(R.menu.event_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            onEventMenuItemClick(event, item)
        }
        popup.show()
    }

    /**
     * Returns true for every item, so the click counts as handled even for unknown ids, which are
     * only logged. Delete opens a cancelable confirmation dialog, and only its positive button
     * removes the event.
     */
    private fun onEventMenuItemClick(
        event: GEvent,
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                AlertDialog.Builder(requireContext())
                    .setCancelable(true)
                    .setMessage(R.string.delete_event_confirm)
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        onDialogDismissed(dialog)
                    }
                    .setPositiveButton(R.string.delete) { _, _ ->
                        onDeleteConfirmed(event)
                    }
                    .create()
                    .show()
            }
            else -> Logger.d(TAG, "click menu none")
        }
        return true
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        // 取消时不做处理
    }

    /**
     * The deletion is launched in GScope and goes through viewModel.deleteEvent. The captured
     * event is the one that was long-pressed.
     */
    private fun onDeleteConfirmed(event: GEvent) {
        GScope.launch {
            Logger.d("SettingsFragment", "remove words")
            viewModel.deleteEvent(event)
        }
    }

    /**
     * Stores each touch's x and y from the root layout's callback so a later long-click popup can
     * be placed there.
     */
    private fun setupTouchTracking() {
        // 捕捉 touch 位置
        binding!!.clRoot.setOnTouchCallback { event ->
            touchX = event.x
            touchY = event.y
            false
        }
    }

    /**
     * Public entry point. It scrolls the calendar to today inside lifecycleScope, and in debug
     * mode it also opens TestCaseActivity.
     */
    fun onToday() {
        // 日历回到当天
        lifecycleScope.launch {
            binding!!.calendarView?.scrollToToday()
        }
        if (AppConfig.isDebugMode()) {
            openTestCase()
        }
    }

    private fun openTestCase() {
        val intent = Intent(activity, TestCaseActivity::class.java)
        startActivity(intent)
    }

    /* *********************************** Event logic ******************************************** */

    // 刷新日历日期标记
    private fun refreshCalendarScheme(allEventsMap: Map<GCalendar, List<GEvent>>) {
        val schemeColor = resources.getColor(R.color.calendar_scheme)
        GScope.launch {
            // Keyed by calendar.toString(), so two date keys that produce the same string leave
            // only the last one in the map.
            val scheme = mutableMapOf<String, CalendarDay>()
            allEventsMap.keys.forEach { dateKey ->
                val calendar = CalendarDay()
                calendar.setYear(dateKey.year)
                calendar.setMonth(dateKey.month)
                calendar.setDay(dateKey.dayOfMonth)
                // The color is read before GScope's task starts, while the fragment is attached.
                calendar.setSchemeColor(schemeColor)
                // 统计当天事件数
                val tmp = EventStats()
                // Example: events with repeat 3 and 2, completed 1 and 0, and pending 2 and 2 give
                // totals of 5, 1 and 4. The marker text is tmp.toString(), and the totals are
                // attached through setExtra.
                val events = allEventsMap[dateKey]
                events?.let {
                    for (e in it) {
                        tmp.setRepeatCount(tmp.getRepeatCount() + e.repeatCount)
                        tmp.setCompletedCount(tmp.getCompletedCount() + e.completedCount)
                        tmp.setPendingCount(tmp.getPendingCount() + e.pendingCount)
                    }
                }
                calendar.setExtra(tmp)
                calendar.setScheme(tmp.toString())
                // 只显示有 repeat 总数的 DATE
                if (tmp.getRepeatCount() > 0) {
                    scheme[calendar.toString()] = calendar
                }
            }
            // 更新 UI
            withContext(Dispatchers.Main) {
                binding!!.calendarView?.setSchemeDate(scheme)
            }
        }
    }

    // 刷新日历事件列表
    private fun updateEventList(allEventsMap: Map<GCalendar, List<GEvent>>) {
        // Flattens the map into header rows, each followed by its event rows. Example: a date
        // holding a type 1 event with repeat 2 and a type 0 event with repeat 0 yields a type 100
        // header whose payload is the GCalendar, followed by only the type 1 event. Dates follow
        // the map's iteration order.
        val tmp = mutableListOf<GEvent>()
        allEventsMap.forEach { entry ->
            val calendar = entry.key
            val events = entry.value
            // 只展示 TOTAL-COUNT 不为 0 的数据
            val tmpNum = events.any { it.repeatCount > 0 }
            // A date with no event whose repeatCount is above 0 adds neither a header nor any
            // rows.
            if (tmpNum) {
                val header = GEvent().apply {
                    // mark as DATE header
                    type = 100
                    timeInMillis = 0
                    payload = calendar
                }
                // add DATE header
                tmp.add(header)
                val sorted = events.sortedBy { it.type }
                // add EVENT
                for (e in sorted) {
                    if (e.repeatCount > 0) {
                        tmp.add(e)
                    }
                }
            }
        }
        // update adapter
        (binding!!.eventList.adapter as? EventsAdapter).apply {
            this?.setEvents(tmp)
        }
    }

    /**
     * Requires a logged-in account; otherwise it shows a long toast and returns. The link is built
     * from the event id and the account uid, then passed with a fixed title, an icon, an empty
     * string and four empty callbacks to ShareManager.
     */
    private fun shareEvent(event: GEvent) {
        if (!AccountManager.isLoggedIn()) {
            GToast.showResLong(requireActivity(), R.string.login_required)
            return
        }
        val eventId = event.id
        val uid = AccountManager.getAccount()?.uid
        val url = "https://share.example?eventid=$eventId&uid=$uid"
        ShareManager.INSTANCE.shareWebLink(
            requireActivity() as BaseActivity,
            url,
            "这是我今天的默写",
            R.drawable.share_icon,
            "",
            {}, {}, {}, {}
        )
    }
}
