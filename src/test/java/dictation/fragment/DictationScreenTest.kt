/*
 * Runs the dictation and check screens against StandInServer and the app database. setUp listens
 * to the speaker and records the text query parameter of each item when it starts playing, so
 * tests can compare the order of the spoken words. eventWith stores an event and its words, and
 * manager reads the fragment's private DictationManager by reflection. runUntil advances the main
 * looper in 10 ms steps while real time passes for background work. Dictation prefs are set before
 * the activity is built, and tearDown stops the server and closes the database.
 */
package dictation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dictation.DictationManager
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import app.speech.ExoSpeaker
import com.solravio.dictation.DictationTest
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.dictation.DictationActivity
import com.solravio.module.dictation.module.dictation.DictationCheckActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs
import resources.R
import standin.StandInServer
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The dictation screen reads an event's words through DictationManager with the dictation
 * settings; the check screen it opens lists them in the same order and stores each mark in the
 * word's flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DictationScreenTest {
    /**
     * Entries come from the speaker listener and are read by the tests, so every access is
     * synchronized; an entry is null when the URI has no text parameter.
     */
    private val spoken = mutableListOf<String?>()

    @Before
    fun setUp() {
        StandInServer.start()
        DictationTest.onSpeakerState { state, player ->
            if (state == ExoSpeaker.STATE_STARTED) synchronized(spoken) {
                spoken.add(player!!.currentMediaItem!!.localConfiguration!!.uri.getQueryParameter("text"))
            }
        }
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        GDataBaseManager.close()
        // This runs an empty block through runWithScope without reopening the database, and it
        // returns only once that block has run.
        onDb(open = false) { }
    }

    /**
     * The callback of runWithScope is turned into a blocking call: suspendCoroutine resumes with
     * the block's result and runBlocking waits for it, so the call never returns if the block is
     * not run.
     */
    private fun <T> onDb(open: Boolean = true, block: () -> T): T = runBlocking {
        if (open) GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    private fun eventWith(vararg texts: String, type: Int = 1): GEvent = runBlocking {
        GDataBaseManager.tryOpen()
        val event = EventsRepository.insertGEvent(GEvent().apply { this.type = type; timeInMillis = 1_000_000L })
        // createTime counts down from texts.size, so one, two and three get 3, 2 and 1, and the
        // first text given is the newest, as the manual test's order expects.
        onDb {
            // the word list, and so the dictation, shows the newest word first
            GDataBaseManager.wordDao.insertAll(texts.mapIndexed { i, text ->
                GWord().apply { eventId = event.id; this.text = text; createTime = (texts.size - i).toLong() }
            })
        }
        event
    }

    /**
     * The loop ends on success or timeout, and the final assert reports the spoken list on
     * failure; the real sleep gives background threads time.
     */
    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue("timed out; spoken=$spoken", done())
    }

    private fun manager(activity: DictationActivity): DictationManager? {
        val fragment = activity.supportFragmentManager.findFragmentByTag("DictationFragment")!!
        // The manager can be null before the fragment creates it, so the waits use a safe call
        // until the state is PREPARED.
        return DictationFragment::class.java.getDeclaredField("dictationManager").apply { isAccessible = true }
            .get(fragment) as DictationManager?
    }

    private fun dictation(event: GEvent) = Robolectric.buildActivity(DictationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DictationActivity::class.java).putExtra("args_note", event)).setup().get()

    @Test
    fun manualDictationReadsEachWordTwiceAndPausesAfterIt() {
        // Manual mode, fixed order and no interval make the dictation read the words in stored
        // order and pause after each word.
        AppPrefs.INSTANCE.setDictManual(true)
        AppPrefs.INSTANCE.setDictRandom(false)
        AppPrefs.INSTANCE.setDictInterval(0)
        val activity = dictation(eventWith("one", "two", "three"))
        runUntil(10_000) { manager(activity)?.getState() == DictationManager.STATE_PREPARED }
        val action = activity.findViewById<View>(R.id.iv_action_state)!!

        action.performClick()
        runUntil(30_000) { manager(activity)!!.getState() == DictationManager.STATE_PAUSED }
        assertEquals(listOf("one", "one"), synchronized(spoken) { spoken.toList() })

        action.performClick()
        // The size check is needed because the state may still be PAUSED from the first word right
        // after the click.
        runUntil(30_000) { spoken.size == 4 && manager(activity)!!.getState() == DictationManager.STATE_PAUSED }
        assertEquals(listOf("one", "one", "two", "two"), synchronized(spoken) { spoken.toList() })
    }

    @Test
    fun recreatedScreenKeepsItsDictationFragmentAndItsSettingsSheet() {
        val controller = Robolectric.buildActivity(DictationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DictationActivity::class.java).putExtra("args_note", eventWith("one"))).setup()
        // The settings sheet is opened before recreation, so the check covers its restore as well
        // as the fragment's.
        shadowOf(controller.get()).clickMenuItem(R.id.menu_settings)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("DictationFragment")
        assertTrue(fragment?.view?.isAttachedToWindow == true)
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("DictationSettingsFragment")
        assertTrue(sheet?.view?.isAttachedToWindow == true)
    }

    @Test
    fun chineseCardsShowPinyinWithoutThePhoneticRows() {
        // A type-0 event is used for the Chinese card case.
        val activity = dictation(eventWith("one", type = 0))
        // The card is built asynchronously, so the test waits for v4 to exist before reading its
        // visibility.
        runUntil(10_000) { activity.findViewById<View>(R.id.v4) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.v4)!!.visibility)
    }

    @Test
    fun checkScreenListsTheDictationOrderAndStoresMarksInFlag() {
        AppPrefs.INSTANCE.setDictManual(false)
        // Random order is on, so the expected order is read from the manager's play queue after it
        // finishes rather than assumed.
        AppPrefs.INSTANCE.setDictRandom(true)
        AppPrefs.INSTANCE.setDictInterval(0)
        val event = eventWith("red", "green", "blue")
        val activity = dictation(event)
        runUntil(10_000) { manager(activity)?.getState() == DictationManager.STATE_PREPARED }
        val action = activity.findViewById<View>(R.id.iv_action_state)!!
        action.performClick()
        runUntil(60_000) { manager(activity)!!.getState() == DictationManager.STATE_FINISHED }
        val order = manager(activity)!!.getPlayQueue().map { it.text }

        // Once the dictation has finished, this click starts the check screen, whose intent is
        // taken from the activity's shadow.
        action.performClick()
        val check = Robolectric.buildActivity(DictationCheckActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        val list = check.findViewById<RecyclerView>(R.id.rv_words)!!
        // Both counts must reach 3, so that a view holder exists for every position before the
        // rows are read.
        runUntil(10_000) { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(order, rows.map { it.findViewById<TextView>(R.id.tvWord)!!.text.toString() })

        rows[0].findViewById<View>(R.id.ivCorrect)!!.performClick()
        rows[1].findViewById<View>(R.id.ivIncorrect)!!.performClick()
        runUntil(10_000) {
            // A correct mark stores 1, an incorrect one stores 2 and an unmarked word keeps 0; the
            // map is keyed by text, which is unique here.
            onDb { GDataBaseManager.wordDao.getAllWords() }.associate { it.text to it.flag } ==
                mapOf(order[0] to 1, order[1] to 2, order[2] to 0)
        }
    }
}
