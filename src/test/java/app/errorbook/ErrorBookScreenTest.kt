/*
 * A Robolectric test that opens ErrorBookActivity over a database holding one Chinese event with
 * one wrong word (春, flag 2) and one correct word (夏, flag 1). It checks the two language tabs,
 * then polls the first ViewPager page's RecyclerView, moving the looper clock 10 ms per round,
 * until it has two rows. closeDb closes the database after each test and waits on its scope until
 * the close has run.
 */
package app.errorbook

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import com.google.android.material.tabs.TabLayout
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.misc.errorbook.ErrorBookActivity
import dictation.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The error book from its activity: Chinese and English tabs over pages that list the wrong words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ErrorBookScreenTest {
    @After
    fun closeDb() {
        GDataBaseManager.close()
        // An empty block on the database scope does not run until the close has.
        runBlocking { suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(Unit) } } }
    }

    @Test
    fun errorBookShowsLanguageTabsAndTheChinesePagesWrongWords() {
        runBlocking {
            GDataBaseManager.tryOpen()
            // Type 0 puts the event under the Chinese tab.
            val event = EventsRepository.insertGEvent(GEvent().apply { type = 0; timeInMillis = 1_000L })
            suspendCoroutine { cont ->
                GDataBaseManager.runWithScope {
                    cont.resume(GDataBaseManager.wordDao.insertAll(listOf(
                        GWord().apply { eventId = event.id; text = "春"; flag = 2 },
                        GWord().apply { eventId = event.id; text = "夏"; flag = 1 })))
                }
            }
        }
        val activity = Robolectric.buildActivity(ErrorBookActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tl_tabs)!!
        // Tab titles in order: Chinese, then English.
        assertEquals(listOf("中文", "英文"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = activity.findViewById<ViewPager>(R.id.viewpager)!!
        val end = System.currentTimeMillis() + 10_000
        // Null until the pager has created its first page.
        fun list() = pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_words)
        // Stops at two rows or after 10 seconds, whichever comes first.
        while ((list()?.childCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val rows = list()!!
        // Two rows are laid out, and the wrong word 春 is in the second one.
        assertTrue(rows.childCount == 2)
        assertEquals("春", rows.getChildAt(1).findViewById<TextView>(R.id.tvWord)!!.text.toString())
    }
}
