/*
 * Adds a typed word to a day's placeholder card through WordsViewModel, then polls the word table
 * until background fill-in from StandInServer lands. In paused looper mode, posted LiveData values
 * and main-thread work run only when the test idles the main looper, so every poll idles it first.
 * The event the view model stores is captured in storedEvent through its events LiveData. The
 * server starts once for the class, and the database is closed after every test.
 */
package app.viewmodel2

import android.os.Looper
import app.dictation.repository.EventsRepository
import app.dictation.store.GDataBaseManager
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandInServer

/** Typed words of an event: stored, filled in from the stand-in servers, edited, deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WordsViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /**
     * JUnit builds a new test instance per test method, so each test gets its own view model and
     * storedEvent.
     */
    private val viewModel = WordsViewModel()
    private var storedEvent: GEvent? = null

    @After
    fun closeDb() {
        GDataBaseManager.close()
        // This onDb does not call tryOpen, so the empty block only waits on the scope after the
        // close.
        onDb { }
    }

    /**
     * The database must already be open: addWord opens it through tryOpen.
     */
    private fun <T> onDb(block: () -> T): T = runBlocking {
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    private fun words(): List<GWord> = onDb { GDataBaseManager.wordDao.getAllWords() }

    /** Waits (up to 10 s) until the stored words pass the check, and returns them. */
    private fun awaitWords(check: (List<GWord>) -> Boolean): List<GWord> {
        // 200 polls of 50 ms each, plus query time, give about 10 s.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val words = words()
            if (check(words)) return words
            Thread.sleep(50)
        }
        // Lists each word's text and meaning so a failure shows how far the fill-in got.
        throw AssertionError("words never reached the expected state: " + words().map { it.text to it.meaning })
    }

    /** A placeholder card of a day (id 0): nothing stored yet. */
    private fun newCard(type: Int, time: Long) = GEvent().apply {
        this.type = type
        timeInMillis = time
        name = ""
    }

    private fun addWord(type: Int, text: String, time: Long = 1_700_000_000_000L): GWord {
        // The observer is registered before addTextWord so that the stored event's post is not
        // missed.
        viewModel.events.observeForever { storedEvent = it }
        GDataBaseManager.tryOpen()
        viewModel.addTextWord(newCard(type, time), text)
        // Waits until exactly one word is stored and returns it.
        val word = awaitWords { it.size == 1 }.single()
        // The stored event was posted before the word was inserted.
        shadowOf(Looper.getMainLooper()).idle()
        return word
    }

    @Test
    fun chineseWordIsStoredWithItsNewEventAndGetsPinyin() {
        val word = addWord(0, "学习")
        val event = storedEvent!!
        // The card had id 0, so a nonzero id shows a new event row was created for the word.
        assertNotEquals(0L, event.id)
        assertEquals(event.id, word.eventId)
        assertEquals(0, runBlocking { EventsRepository.getEventById(event.id) }!!.type)
        // Pinyin, meaning and jinYi are filled in after insertion, so the test polls until pinyin
        // appears.
        val filled = awaitWords { it.single().pinyin != null }.single()
        assertEquals("xué xí", filled.pinyin)
        assertTrue(filled.meaning!!.contains("学、习"))
        assertEquals("学、习", filled.jinYi)
    }

    @Test
    fun englishWordGetsItsTranslation() {
        addWord(1, "Apple")
        val word = awaitWords { it.single().meaning != null }.single()
        assertEquals("æpple", word.usPhonetic)
        assertEquals("ɑːpple", word.ukPhonetic)
        assertTrue(word.meaning!!.contains("n. apple (5 letters)"))
        assertTrue(word.meaning!!.contains("apple it"))
        // Source keeps the word as typed, capital letter included.
        assertEquals("Apple", word.source)
    }

    @Test
    fun failedTranslationAppendsTheAiExplanation() {
        addWord(1, "qu1ck")
        val expected = "\"qu1ck\" is one word of 5 characters: q, u, 1, c, k."
        val word = awaitWords { it.single().explainAI == expected }.single()
        // Waits, then rereads, so a later write that cleared or replaced the explanation would
        // fail the check.
        Thread.sleep(300)
        assertEquals(expected, words().single().explainAI)
        assertEquals(null, word.meaning)
    }

    @Test
    fun sameWeekFilterKeepsAWordOfTheWeekThatTurnsTheYear() {
        // 30 December 2024 lies in the week that Calendar numbers as week 1 of 2025.
        val word = addWord(0, "学习", Calendar.getInstance().apply { set(2024, Calendar.DECEMBER, 30, 12, 0) }.timeInMillis)
        var shown: List<GWord>? = null
        viewModel.words.observeForever { shown = it }
        viewModel.loadWordsByEvent(storedEvent!!, force = true)
        // Idles and sleeps only while nothing is shown, for at most 100 rounds of 50 ms.
        repeat(100) {
            if (shown.isNullOrEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        // The list shown for the card's event must be exactly the added word, matched by id.
        assertEquals(listOf(word.id), shown?.map { it.id })
    }

    @Test
    fun wordIsEditedAndDeleted() {
        val word = addWord(0, "学习")
        awaitWords { it.single().pinyin != null }
        // Editing replaces the text of the stored word. Its pinyin is then refilled for the new
        // text.
        viewModel.modifyWord(storedEvent!!, word, "学生")
        val edited = awaitWords { it.single().pinyin == "xué shēng" }.single()
        assertEquals("学生", edited.text)
        assertEquals(word.id, edited.id)
        // The edit keeps the word's id and its event.
        assertEquals(storedEvent!!.id, edited.eventId)
        viewModel.deleteWord(edited)
        // After deleteWord, the poll waits for an empty table.
        awaitWords { it.isEmpty() }
    }
}
