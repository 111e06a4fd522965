/*
 * Fills the database with events and words, builds the paging adapter that SubErrorBookViewModel
 * feeds, and reads back the rows each language's page shows. The helpers call
 * GDataBaseManager.tryOpen before their database work, and closeDb closes the database after every
 * test. The play-icon test also binds an English row's view holder. It swaps a listener into the
 * speaker through DictationTest.onSpeakerState, then waits for the started and completed states
 * and for the icon drawable that goes with each.
 */
package app.errorbook

import android.os.Looper
import android.widget.FrameLayout
import app.speech.ExoSpeaker
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import com.solravio.dictation.DictationTest
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dictation.R
import standin.StandInServer
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Each error book page lists its language's wrong words under their events, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ErrorBookTest {
    /**
     * Turns the callback-style runWithScope into a blocking call: the coroutine suspends until the
     * block has run on the database scope and resumes with its result. Pass open = false to skip
     * tryOpen, as closeDb does.
     */
    private fun <T> onDb(open: Boolean = true, block: () -> T): T = runBlocking {
        if (open) GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    @After
    fun closeDb() {
        // The empty block runs after the close without reopening, so teardown returns only once
        // the database scope has run it.
        GDataBaseManager.close()
        onDb(open = false) { }
    }

    /**
     * The tests read .id from the result, so the returned event must carry the id it was stored
     * under.
     */
    private fun event(type: Int, time: Long) = runBlocking {
        GDataBaseManager.tryOpen()
        EventsRepository.insertGEvent(GEvent().apply { this.type = type; timeInMillis = time })
    }

    /**
     * Builds an unsaved word. In these tests only flag 2 words show up on a page, and createTime
     * sets their order within an event.
     */
    private fun word(event: GEvent, text: String, flag: Int, createTime: Long) = GWord().apply {
        eventId = event.id
        this.text = text
        this.flag = flag
        this.createTime = createTime
    }

    /** What a page shows: (wordType, text or the group row's event id) for each row. */
    private fun page(zhcn: Boolean): List<Pair<Int, Any?>> = adapter(zhcn).snapshot().items.map { row ->
        row.wordType to if (row.wordType == 100) (row.extra as GEvent).id else row.text
    }

    /**
     * Each PagingData from the view model goes to the adapter through submitData on a MainScope.
     * The loop idles the main looper in 10 ms steps while real time passes, and stops at the first
     * row or after 10 s. On a timeout it returns an empty adapter and the caller's assertion then
     * fails.
     */
    private fun adapter(zhcn: Boolean): ErrorBookPagingAdapter {
        val adapter = ErrorBookPagingAdapter(RuntimeEnvironment.getApplication(), zhcn, ErrorBookPagingAdapter.ItemDiffer.INSTANCE)
        val viewModel = SubErrorBookViewModel.Factory(zhcn).create(SubErrorBookViewModel::class.java)
        viewModel.pagingWords().observeForever { MainScope().launch { adapter.submitData(it) } }
        val end = System.currentTimeMillis() + 10_000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return adapter
    }

    @Test
    fun pagesListWrongWordsOfTheirLanguageUnderTheirEventsNewestFirst() {
        // Type 0 events go on the zhcn page and type 1 on the other. Tuesday's time is later than
        // Monday's.
        val monday = event(0, 1_000_000L)
        val tuesday = event(0, 2_000_000L)
        val english = event(1, 3_000_000L)
        onDb {
            GDataBaseManager.wordDao.insertAll(listOf(
                word(monday, "春", 2, 10), word(monday, "夏", 1, 20), word(monday, "秋", 2, 30),
                word(tuesday, "冬", 2, 40), word(tuesday, "雪", 0, 50),
                word(english, "apple", 2, 60), word(english, "pear", 1, 70)))
        }

        // Tuesday's group comes first because its event is newer. Within Monday, 秋 (createTime 30)
        // comes before 春 (10). 夏 (flag 1) and 雪 (flag 0) are left out, and so is the English
        // event.
        assertEquals(listOf(100 to tuesday.id, 0 to "冬", 100 to monday.id, 0 to "秋", 0 to "春"), page(true))
        // Pear has flag 1, so only apple is listed under the English event.
        assertEquals(listOf(100 to english.id, 0 to "apple"), page(false))
    }

    @Test
    fun anEmptyBookShowsThePlaceholderRow() {
        // The event's only word has flag 1, so nothing qualifies for the page.
        event(1, 1_000L).also { onDb { GDataBaseManager.wordDao.insertAll(listOf(word(it, "right", 1, 1))) } }
        assertEquals(listOf(110 to null), page(false))
    }

    @Test
    fun ukPlayIconFollowsPlaybackOfTheWordsUrl() {
        StandInServer.start()
        try {
            val english = event(1, 1_000L)
            onDb {
                GDataBaseManager.wordDao.insertAll(listOf(word(english, "apple", 2, 1).apply {
                    ukPhonetic = "ˈæpl"
                    ukPhoneticUrl = "https://dict.example/stream/v1/tts?text=apple"
                }))
            }
            val adapter = adapter(false)
            // Position 0 is the event's group row, so apple is at position 1. The cast fails if
            // that row does not get the English holder.
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1))
                as ErrorBookPagingAdapter.EnglishViewHolder
            adapter.bindViewHolder(holder, 1)
            val played = mutableListOf<Int>()
            // The listener runs on the player's thread, so every access to played is synchronized.
            DictationTest.onSpeakerState { state, _ -> synchronized(played) { played.add(state) } }

            holder.ukIconView.performClick()
            // The icon must switch to the playing drawable after playback starts and back to the
            // normal one after it completes.
            waitFor { synchronized(played) { ExoSpeaker.STATE_STARTED in played } }
            waitFor { shadowOf(holder.ukIconView.drawable).createdFromResId == R.drawable.ic_phonetic_playing }
            waitFor { synchronized(played) { ExoSpeaker.STATE_COMPLETED in played } }
            waitFor { shadowOf(holder.ukIconView.drawable).createdFromResId == R.drawable.ic_phonetic_normal }
        } finally {
            StandInServer.stop()
        }
    }

    /**
     * Uses the same looper-and-sleep loop as adapter, with 20 s to spare, and fails the test if
     * the condition never holds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
