/*
 * Robolectric tests that run HomeFragment inside a bare AppCompatActivity against the real
 * GDataBaseManager database. They cover the day list, the calendar's mark for today, the list tab,
 * going back to today, deleting from the long-press menu, and opening the word list from a card.
 * storeEvent writes an event and its words through the repository and the word DAO. Database work
 * runs on GDataBaseManager's scope, so each test polls with idleUntil, draining the main looper,
 * until the views show the stored data. closeDb runs after every test so the next one opens the
 * database anew, and dayRows forces layout so the RecyclerView has child rows without a window.
 */
package app.dictation.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import app.viewmodel2.EventsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.lib.base.BaseApp
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.main.StartApp
import dictation.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.Calendar

/** The home tab on stored events and words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class HomeTabTest {

    /**
     * Drains the main looper before each check, so posted UI updates land before cond is read. It
     * fails with the named wait once 5 seconds pass, and sleeps 10 ms between rounds to give
     * background database work time.
     */
    private fun idleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Suspends until runWithScope runs block on the database scope, then resumes with the block's
     * result; runBlocking makes the caller wait for it. Passing open = false skips tryOpen, which
     * closeDb relies on so it does not reopen the database it just closed.
     */
    private fun <T> onDb(open: Boolean = true, block: () -> T): T = runBlocking {
        if (open) GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    /** A Chinese event today with one word per flag (0 pending, 1 correct, 2 wrong). */
    private fun storeEvent(name: String, vararg flags: Int): GEvent = runBlocking {
        // The repository insert below needs the database open.
        GDataBaseManager.tryOpen()
        // insertGEvent returns the stored event, and its id is what the words point to.
        val ev = EventsRepository.insertGEvent(GEvent().apply {
            type = 0
            timeInMillis = System.currentTimeMillis()
            this.name = name
        })
        onDb {
            flags.forEachIndexed { i, f ->
                GDataBaseManager.wordDao.insertWord(GWord().apply {
                    eventId = ev.id
                    // Texts w0, w1, … keep every word of the event distinct.
                    text = "w$i"
                    flag = f
                    // The words take the event's own time, so they count toward the same day.
                    createTime = ev.timeInMillis
                })
            }
        }
        ev
    }

    /**
     * Runs an empty block after close without reopening, so the test does not finish until the
     * queued close has run on the database scope.
     */
    @After
    fun closeDb() {
        GDataBaseManager.close()
        onDb(open = false) { }
    }

    /**
     * The database is opened before the fragment loads its data. AppTheme is set on the activity
     * before setup so the theme is in place when the activity is created.
     */
    private fun startHome(): Pair<AppCompatActivity, HomeFragment> {
        GDataBaseManager.tryOpen()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = HomeFragment()
        // commitNow attaches the fragment at once, so requireView works as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Measures the list 1080 px wide and at most 4000 px tall, then lays it out, so the
     * RecyclerView binds rows without a window. It returns only the children currently laid out.
     */
    private fun dayRows(fragment: HomeFragment, listId: Int = R.id.day_event_list): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(listId)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Joins the title and total-count texts with " | ", e.g. "unit 3 | 共听写 4 次".
     */
    private fun rowText(row: View) =
        row.findViewById<TextView>(R.id.tvTitle)!!.text.toString() + " | " +
                row.findViewById<TextView>(R.id.tvTotalCount)!!.text.toString()

    @Test
    fun theDayListShowsPlaceholdersThenTheStoredEventWithItsCounts() {
        val (activity, fragment) = startHome()
        // With nothing stored, the day list shows two placeholder rows.
        idleUntil("the placeholder rows") { dayRows(fragment).size == 2 }
        assertEquals(listOf("标准听写 | 共听写 0 次", "随机听写 | 共随机听写 0 次"), dayRows(fragment).map(::rowText))

        // Flags 1, 1, 2, 0 make four words: two correct, one wrong and one pending.
        val ev = storeEvent("unit 3", 1, 1, 2, 0)
        idleUntil("the event row") { dayRows(fragment).any { rowText(it).startsWith("unit 3") } }
        // The stored event takes the first row's place with its count of 4, while the random
        // placeholder row stays.
        assertEquals(listOf("unit 3 | 共听写 4 次", "随机听写 | 共随机听写 0 次"), dayRows(fragment).map(::rowText))
        // The EventsViewModel is scoped to the activity, so this is the same instance the fragment
        // observes. The event's counts follow from the flags: repeatCount 4, completedCount 2 (the
        // two correct words), pendingCount 1.
        val shown = ViewModelProvider(activity)[EventsViewModel::class.java].events.value!!.single { it.id == ev.id }
        assertEquals(listOf(4, 2, 1), listOf(shown.repeatCount, shown.completedCount, shown.pendingCount))
    }

    @Test
    fun theCalendarMarksTodayWithItsWordCount() {
        // Stored before startHome, so the calendar's first load already sees three words for
        // today.
        storeEvent("unit 1", 1, 0, 0)
        val (_, fragment) = startHome()
        val calendar = fragment.requireView().findViewById<CalendarView>(R.id.calendar_view)!!
        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // A marked day cell reads the day number, a newline, then the word count, e.g. "14\n3" on
        // the 14th.
        idleUntil("the mark on today") { StartApp.textViews(calendar).any { it.text.toString() == "$today\n3" } }
    }

    @Test
    fun theListTabShowsTheEventsUnderTheirDate() {
        storeEvent("unit 5", 1)
        val (_, fragment) = startHome()
        val view = fragment.requireView()
        // Switches to the list tab by clicking the tab labelled "列表".
        StartApp.textViews(view.findViewById(R.id.segment_tabs)!!).first { it.text.toString() == "列表" }.performClick()
        val list = view.findViewById<RecyclerView>(R.id.event_list)!!
        idleUntil("the listed event") {
            dayRows(fragment, R.id.event_list).any { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "unit 5" }
        }
        // The event list is on screen after the switch.
        assertTrue(list.isShown)
    }

    @Test
    fun backToTodayReselectsTodayAfterPickingAnotherDay() {
        val (_, fragment) = startHome()
        val view = fragment.requireView()
        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Picks day 1, or day 2 when today is the 1st; both days exist in every month.
        val other = if (today == 1) 2 else 1
        // No words are stored in this test, so the day cell's text is the bare number.
        StartApp.textViews(view.findViewById<CalendarView>(R.id.calendar_view)!!).first { it.text.toString() == "$other" }.performClick()
        idleUntil("the picked day") { view.findViewById<TextView>(R.id.day_of_month_text)!!.text.toString() == "$other" }

        // Calls onToday directly rather than through a button.
        fragment.onToday()
        idleUntil("today again") { view.findViewById<TextView>(R.id.day_of_month_text)!!.text.toString() == "$today" }
    }

    @Test
    fun deleteFromTheLongPressMenuRemovesTheEventAndItsWords() {
        // Two words, one correct and one wrong, so there are word rows for the delete to remove.
        val ev = storeEvent("unit 2", 1, 2)
        val (_, fragment) = startHome()
        idleUntil("the event row") { dayRows(fragment).any { rowText(it).startsWith("unit 2") } }
        dayRows(fragment).first { rowText(it).startsWith("unit 2") }.performLongClick()
        // The long press shows a popup menu. Its listener gets the delete item, and then the
        // confirmation dialog's positive button is clicked.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The event row, its words and the list row are each awaited on their own.
        idleUntil("the event to go") { onDb { GDataBaseManager.eventDao.getEventById(ev.id) } == null }
        // This wait needs a counts row whose total is 0; a null result keeps it waiting.
        idleUntil("its words to go") { onDb { GDataBaseManager.wordDao.getEventWordCounts(ev.id)?.totalCount } == 0 }
        idleUntil("the row to go") { dayRows(fragment).none { rowText(it).startsWith("unit 2") } }
        assertNull(onDb { GDataBaseManager.eventDao.getEventById(ev.id) })
    }

    @Test
    fun tappingACardOpensTheWordListWithTheEvent() {
        val ev = storeEvent("unit 4", 0)
        val (_, fragment) = startHome()
        val app = RuntimeEnvironment.getApplication()
        // The package's version name is set to "1.0", the same name written to ARouter's cache
        // below, and the cached version code is read from the same info so both match.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.versionName = "1.0"
        // ARouter finds its route tables (its own and the app's) by a dex scan, which this host
        // lacks; its cache of table names stands in for the scan.
        @Suppress("DEPRECATION")
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putString("LAST_VERSION_NAME", "1.0").putInt("LAST_VERSION_CODE", info.versionCode)
            .putStringSet("ROUTER_MAP", setOf("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app", "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")).commit()
        // ARouter is initialised only after the cache is committed, so it finds the route tables
        // there.
        ARouter.init(app)

        idleUntil("the event row") { dayRows(fragment).any { rowText(it).startsWith("unit 4") } }
        dayRows(fragment).first { rowText(it).startsWith("unit 4") }.performClick()
        // Keeps polling until the first activity intent the click started shows up.
        var started: android.content.Intent? = null
        idleUntil("the word list to start") {
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        // The card click starts WordsActivity.
        assertEquals("com.solravio.module.dictation.module.word.WordsActivity", started!!.component!!.className)
        @Suppress("DEPRECATION")
        val sent = started!!.getParcelableExtra<GEvent>("args_event")!!
        assertTrue(sent.id == ev.id && sent.name == "unit 4")
    }
}
