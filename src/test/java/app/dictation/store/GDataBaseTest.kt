/*
 * Robolectric tests of GDataBaseManager and the repositories over it, each on a fresh database.
 * The first test round-trips events, key-values, chat and oral messages. The second writes a
 * version-1 schema by hand with SQLiteDatabase, then opens it through GDataBaseManager and checks
 * that the rows survive and the later columns work. The third checks per-event word counts and the
 * paged list of wrong words for one event type. onDb runs DAO and repository calls on the database
 * scope and blocks until they finish. closeDb waits for the close so the next test starts clean.
 */
package app.dictation.store

import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import app.dictation.entity.ChatMessage
import app.dictation.entity.ChatMessage2
import app.dictation.repository.ChatGptRepository
import app.dictation.repository.EventsRepository
import app.dictation.repository.GKeyValueRepository
import app.dictation.repository.GOralGPTRepository
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * No shared fields: every test builds its data through onDb and the helpers below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class GDataBaseTest {
    /** Runs the block on the database scope, after the open queued by tryOpen. */
    private fun <T> onDb(open: Boolean = true, block: () -> T): T = runBlocking {
        // tryOpen queues the open, and the block queued after it runs only once the database is
        // ready.
        if (open) GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    private fun event(type: Int, time: Long, name: String) = GEvent().apply {
        this.type = type
        timeInMillis = time
        this.name = name
    }

    private fun word(eventId: Long, text: String, flag: Int, createTime: Long) = GWord().apply {
        this.eventId = eventId
        this.text = text
        this.flag = flag
        this.createTime = createTime
    }

    /** Each test has its own app data dir, so the next test opens the database anew. */
    @After
    fun closeDb() {
        GDataBaseManager.close()
        onDb(open = false) { }
    }

    @Test
    fun newDatabaseRoundTripsThroughTheRepositories() = runBlocking {
        // insertGEvent returns the event with its new id.
        val ev = EventsRepository.insertGEvent(event(1, 1000L, "unit 1"))
        assertEquals("unit 1", EventsRepository.getEventById(ev.id)!!.name)
        // The window 0 to 2000 holds the event's time of 1000.
        assertEquals(listOf(ev.id), onDb { EventsRepository.getEventsBetween(0, 2000).map { it.id } })

        // One put covers boolean, int and string; each is read back with the getter for its type.
        GKeyValueRepository.put(GKeyValueRepository.ERIC_LOCK_KEY, true)
        GKeyValueRepository.put("count", 3)
        GKeyValueRepository.put("voice", "ava")
        assertEquals(true, GKeyValueRepository.getBool(GKeyValueRepository.ERIC_LOCK_KEY))
        assertEquals(3, GKeyValueRepository.getInteger("count"))
        assertEquals("ava", GKeyValueRepository.getString("voice"))

        val now = System.currentTimeMillis()
        val chatId = onDb {
            // Inserted with role "tips". The assertion below expects the row to end as role
            // "assistant", with the two updateContent calls appended: "Hel" + "lo" = "Hello".
            val id = ChatGptRepository.insertChat(ChatMessage().apply { role = "tips"; modifyTime = now; session = "s" })
            ChatGptRepository.replaceContent(id, "")
            ChatGptRepository.countByRole(id, "assistant")
            ChatGptRepository.updateContent(id, "Hel")
            ChatGptRepository.updateContent(id, "lo")
            id
        }
        val chat = onDb { ChatGptRepository.listRecentChats() }.single { it.id == chatId }
        assertEquals("Hello" to "assistant", chat.content to chat.role)

        val oral = onDb {
            // saveMessage returns the new id, and updateMessageContent replaces "hi" with "hey"
            // while the tts file stays.
            val id = GOralGPTRepository.saveMessage(ChatMessage2().apply { modifyTime = now; content = "hi"; tts = "t.wav" })
            GOralGPTRepository.updateMessageContent(id, "hey")
            GOralGPTRepository.getTodayMessages().single { it.id == id }
        }
        assertEquals("hey" to "t.wav", oral.content to oral.tts)

        // After the delete, looking the event up by id gives null.
        EventsRepository.deleteEvent(ev)
        assertNull(EventsRepository.getEventById(ev.id))
    }

    @Test
    fun versionOneDatabaseMigratesToFiveAndKeepsItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // The file sits where GDataBaseManager will open it, so the version-1 schema written here
        // is what it finds.
        val file = context.getDatabasePath(GDataBaseManager.DB_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `gevents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `timeInMillis` INTEGER NOT NULL, `name` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `gwords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `wordType` INTEGER NOT NULL, `text` TEXT, `voice` TEXT, `flag` INTEGER NOT NULL, `pinyin` TEXT, `meaning` TEXT, `source` TEXT, `fanYi` TEXT, `jinYi` TEXT, `ukPhonetic` TEXT, `usPhonetic` TEXT, `ukPhoneticUrl` TEXT, `usPhoneticUrl` TEXT, `speakUrl` TEXT, `createTime` INTEGER NOT NULL, `synthesizeUrl` TEXT, `synthesizeFile` TEXT)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gwords_eventId_text` ON `gwords` (`eventId`, `text`)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gwords_voice` ON `gwords` (`voice`)")
            db.execSQL("INSERT INTO gevents (id, type, timeInMillis, name) VALUES (7, 0, 5000, 'old')")
            db.execSQL("INSERT INTO gwords (id, eventId, wordType, text, flag, pinyin, createTime) VALUES (3, 7, 0, '春天', 2, 'chun tian', 6000)")
            // Version 1 makes the open below run the migrations up to the current schema.
            db.version = 1
        }

        // explainAI is not in the version-1 gwords table; after the open it reads null and the
        // update below can set it.
        val word = onDb { GDataBaseManager.wordDao.findById(3) }!!
        assertEquals(listOf("春天", "chun tian", null), listOf(word.text, word.pinyin, word.explainAI))
        assertEquals("old", onDb { GDataBaseManager.eventDao.getEventById(7) }!!.name)
        onDb { GDataBaseManager.wordDao.updateExplainAI(3, "spring") }
        assertEquals("spring", onDb { GDataBaseManager.wordDao.findById(3) }!!.explainAI)
        // The key-value store also works on the migrated database.
        runBlocking { GKeyValueRepository.put("k", 1); assertEquals(1, GKeyValueRepository.getInteger("k")) }
    }

    @Test
    fun wordCountsAndWrongWordsPagedByEventType() {
        val (chinese, english) = onDb {
            val dao = GDataBaseManager.eventDao
            // insertEvent returns each new id: a Chinese event (type 0) and an English one (type
            // 1).
            dao.insertEvent(event(0, 1000L, "cn")) to dao.insertEvent(event(1, 2000L, "en"))
        }
        onDb {
            // The Chinese event gets flags 1, 2, 2, 0, giving a total of 4, 1 correct and 2
            // incorrect. The English word is wrong too but belongs to the other event.
            GDataBaseManager.wordDao.insertAll(listOf(
                word(chinese, "一", 1, 10), word(chinese, "二", 2, 20), word(chinese, "三", 2, 30),
                word(chinese, "四", 0, 40), word(english, "one", 2, 50)))
        }
        val counts = onDb { GDataBaseManager.wordDao.getEventWordCounts(chinese) }!!
        assertEquals(listOf(4, 1, 2), listOf(counts.totalCount, counts.correctCount, counts.incorrectCount))

        val page = runBlocking {
            // Type 0 and flag 2 select the wrong Chinese words. A refresh with a null key and a
            // load size of 10 returns them in one page.
            onDb { GDataBaseManager.wordDao.observeWordsByTypeAndFlag(0, 2) }
                .load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page
        // The English "one" is left out. 三 (createTime 30) comes before 二 (createTime 20).
        assertEquals(listOf("三", "二"), page.data.map { it.word.text })
        // Each paged row carries its event's time, 1000 here.
        assertEquals(listOf(1000L, 1000L), page.data.map { it.timeInMillis })
    }
}
