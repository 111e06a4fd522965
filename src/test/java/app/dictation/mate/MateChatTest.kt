/*
 * A Robolectric test of ChatGPTMateActivity's mate fragment against StandInServer. chats() opens
 * the database and lists recent chats on the database scope. setUp calls it so the database is
 * open before the activity starts. The first test types a question in MateTextEditFragment, waits
 * until the whole streamed answer is stored as one message, checks that both messages reach the
 * paging list, and then clears them. The second test checks that the fragment found by
 * ChatGPTMateActivity.TAG survives recreation.
 */
package app.dictation.mate

import app.dictation.fragments.OralAiTabTest.Companion.idleUntil

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dictation.R
import app.dictation.repository.ChatGptRepository
import app.dictation.store.GDataBaseManager
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.module.misc.ChatGPTMateActivity
import dictation.oralgpt.OralGPTAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The AI mate: a question typed in the edit screen is sent, the streamed answer is appended
 * chunk by chunk, none lost, into one message, both show in the chat list, and the menu clears
 * the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MateChatTest {
    @Before
    fun setUp() {
        // The returned URL is not kept; this test fetches nothing from the server itself.
        StandInServer.start()
        chats()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        GDataBaseManager.close()
    }

    /**
     * Blocks until the chat list is read on the database scope, opening the database first.
     */
    private fun chats() = runBlocking {
        GDataBaseManager.tryOpen()
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(ChatGptRepository.listRecentChats()) } }
    }

    @Test
    fun typedQuestionStreamsItsAnswerIntoOneMessageShownInTheListUntilCleared() {
        val activity = Robolectric.buildActivity(ChatGPTMateActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mate = activity.supportFragmentManager.findFragmentByTag(ChatGPTMateActivity.TAG)!!

        // A tap on the button opens the edit screen; the typed question comes back and is sent.
        val button = mate.requireView().findViewById<View>(R.id.lottie_state)!!
        val tap = SystemClock.uptimeMillis()
        // The up comes 50 ms after the down: a short tap, which opens the edit screen.
        button.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        var edit: MateTextEditFragment? = null
        idleUntil(5) {
            // Polls until the edit fragment is added under its tag and its view exists.
            edit = activity.supportFragmentManager.findFragmentByTag("MateTextEditFragment") as? MateTextEditFragment
            edit?.view != null
        }
        // Fifty words: the stand-in streams the answer at once in over a hundred pieces.
        val words = (1..50).map { "w$it" }
        // The question reads "w1 w2 … w50".
        val question = words.joinToString(" ")
        edit!!.requireView().findViewById<EditText>(R.id.edit_text)!!.setText(question)
        edit!!.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()

        // Expected answer: the quoted question, 50 words listed with commas, and the question's
        // length in characters.
        val answer = "\"$question\" is made of 50 words (${words.joinToString(", ")}), ${question.length} characters in all."
        // The answer counts only once the appended chunks add up to the full text, so a lost chunk
        // shows up as a timeout here.
        idleUntil(20) { chats().any { it.content == answer } }
        val stored = chats()
        // Exactly two rows: the user's question, then the assistant's answer, with types 0 and 1.
        assertEquals(listOf("user" to question, "assistant" to answer), stored.map { it.role to it.content })
        assertEquals(listOf(0, 1), stored.map { it.type })

        val list = mate.requireView().findViewById<RecyclerView>(R.id.rv_conversion)!!
        idleUntil(10) {
            (list.adapter as OralGPTAdapter).snapshot().items.map { it.content }.containsAll(listOf(question, answer))
        }

        // Picks the activity's clear item, then accepts the confirmation dialog.
        shadowOf(activity).clickMenuItem(R.id.menu_clear)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(5) { chats().isEmpty() }
    }

    @Test
    fun recreatedScreenKeepsItsMateFragment() {
        val controller = Robolectric.buildActivity(ChatGPTMateActivity::class.java).setup()
        // Recreation must leave a MateFragment under the same tag with its view attached to the
        // window.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val mate = controller.get().supportFragmentManager.findFragmentByTag(ChatGPTMateActivity.TAG)
        assertTrue(mate is MateFragment && mate.view?.isAttachedToWindow == true)
    }
}
