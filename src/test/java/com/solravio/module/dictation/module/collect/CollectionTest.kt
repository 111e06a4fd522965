/*
 * Robolectric tests of CollectionActivity against the app's real database. One test seeds today
 * with an event and a word, then checks the list rows and the calendar cell. The other recreates
 * the screen. Each test opens GDataBaseManager first and closes it last, so the seeding and the
 * activity share one open database. The list test keeps running the main looper and laying out the
 * RecyclerView until its rows are bound.
 */
package com.solravio.module.dictation.module.collect

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import com.google.android.material.tabs.TabLayout
import com.solravio.lib.base.BaseApp
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.data.model.GCalendar
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.main.StartApp
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R
import java.util.Calendar

/** The older calendar page: the selected day's events under a date header, days marked with their totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CollectionTest {
    @Test
    fun listsTheSelectedDaysEventsUnderItsDate() {
        GDataBaseManager.tryOpen()
        runBlocking {
            val ev = EventsRepository.insertGEvent(GEvent().apply {
                type = 1
                timeInMillis = System.currentTimeMillis()
                name = "words 5"
            })
            // insertWord runs inside runWithScope's block, and the coroutine stays suspended until
            // that block calls resume, so the activity is built only after the word is stored.
            suspendCoroutine { cont ->
                GDataBaseManager.runWithScope {
                    GDataBaseManager.wordDao.insertWord(GWord().apply { eventId = ev.id; text = "apple"; flag = 1 })
                    cont.resume(Unit)
                }
            }
        }
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_events)!!
        // Polls for up to five seconds. Each pass drains the main looper, then measures the list
        // 1080 wide and at most 4000 tall and lays it out so that it binds its children. The loop
        // stops once two rows are bound: the date header and the event.
        val end = System.currentTimeMillis() + 5000
        var rows: List<String> = emptyList()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            // Every bound row must hold a tvTitle view, or the !! fails here.
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
            if (rows.size == 2) break
            Thread.sleep(10)
        }
        // The header is today's date as GCalendar formats it, followed by the event under the name
        // it was inserted with.
        assertEquals(listOf(GCalendar.today().toDisplayString, "words 5"), rows)

        // The day's cell shows its word total; 年 opens the year grid and 月 brings the month back.
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)!!
        // A cell reads the day number, a line break, then the day's total; with one word stored on
        // the 14th the cell reads "14\n1".
        val todayCell = "${Calendar.getInstance()[Calendar.DAY_OF_MONTH]}\n1"
        // Only cells currently shown count, so the month cell is absent while the year grid is
        // open.
        fun todayShown() = StartApp.textViews(calendar).any { it.isShown && it.text.toString() == todayCell }
        assertTrue(todayShown())
        val tabs = activity.findViewById<TabLayout>(R.id.tl_tab)!!
        tabs.getTabAt(0)!!.view.performClick()
        assertFalse(todayShown())
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(todayShown())
        GDataBaseManager.close()
    }

    @Test
    fun recreatedScreenKeepsItsCalendar() {
        GDataBaseManager.tryOpen()
        val controller = Robolectric.buildActivity(CollectionActivity::class.java).setup()
        // recreate() destroys the activity and builds a new one through the full lifecycle; the
        // new instance's calendar must be attached to the window once the looper drains.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().findViewById<CalendarView>(R.id.calendar_view)?.isAttachedToWindow == true)
        GDataBaseManager.close()
    }
}
