/*
 * Sends one sentence through ChatViewModel.sendMessage to StandInServer and collects the answer's
 * pieces. It then reads the GOralGPT history on the database scope and clears it through the view
 * model. setUp starts the server and opens the database before each test, and tearDown stops the
 * server and closes the database.
 */
package app.viewmodel2

import app.dictation.repository.GOralGPTRepository
import app.dictation.store.GDataBaseManager
import com.solravio.lib.base.BaseApp
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The oral AI chat: a recognised sentence goes to the AI through ChatViewModel, its answer is
 * streamed back piece by piece and both messages stay in the GOralGPT history until cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ChatViewModelTest {
    @Before
    fun setUp() {
        StandInServer.start()
        // Running an empty block makes sure the queued open has been processed before the test
        // starts.
        onDb { }
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        GDataBaseManager.close()
    }

    /** Runs the block on the database scope, after the open queued by tryOpen. */
    private fun <T> onDb(block: () -> T): T = runBlocking {
        GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    @Test
    fun sentenceIsAnsweredPieceByPieceAndKeptInHistoryUntilCleared() {
        val viewModel = ChatViewModel()
        // toList gathers every emitted piece, and blockingGet waits until the stream completes.
        val pieces = viewModel.sendMessage("how are you").subscribeOn(Schedulers.io())
            .toList().blockingGet()

        val answer = "\"how are you\" is made of 3 words (how, are, you), 11 characters in all."
        // More than one piece shows the answer was streamed, and joining them must give the whole
        // answer.
        assertTrue(pieces.size > 1)
        assertEquals(answer, pieces.joinToString(""))
        val history = onDb { GOralGPTRepository.getTodayMessages() }
        // The user's sentence is stored as type 0 and the answer as type 1, in the order they were
        // sent.
        assertEquals(listOf(0 to "how are you", 1 to answer), history.map { it.type to it.content })
        assertEquals(listOf("user", "assistant"), history.map { it.role })

        viewModel.clear()
        assertEquals(0, onDb { GOralGPTRepository.getTodayMessages() }.size)
    }
}
