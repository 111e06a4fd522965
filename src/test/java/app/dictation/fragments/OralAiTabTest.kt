/*
 * A Robolectric test of OralAiTabFragment through one full spoken turn, plus companion helpers
 * that TestCaseTest and MateChatTest reuse. setUp starts StandInServer and opens the database, and
 * tearDown stops both. speech fetches WAV audio from the server and turns it into 16 kHz samples.
 * microphoneHears feeds those samples to Robolectric's AudioRecord at real-time pace. The test
 * reads the fragment's private stateMachine by reflection and records each state change while it
 * drives the lottie view with raw touch events.
 */
package app.dictation.fragments

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.dictation.R
import app.dictation.repository.GOralGPTRepository
import app.dictation.store.GDataBaseManager
import com.solravio.lib.base.BaseApp
import com.solravio.lib.base.state.StateMachine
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A spoken turn on the oral AI tab: a tap starts listening, the microphone (Robolectric's
 * AudioRecord) hears a sentence, a long press ends it; the stand-in recognizes it, the AI answers,
 * the answer is spoken through the TTS websocket into an AudioTrack until the player stops, and the
 * tab is idle again with both messages in the history, which the menu then clears.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OralAiTabTest {
    /**
     * Base URL returned by StandInServer.start, used to fetch the spoken sentence.
     */
    private lateinit var server: String

    @Before
    fun setUp() {
        server = StandInServer.start()
        GDataBaseManager.tryOpen()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        GDataBaseManager.close()
    }

    /**
     * Reads today's oral messages on the database scope and blocks until they arrive.
     */
    private fun history() = runBlocking {
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(GOralGPTRepository.getTodayMessages()) } }
    }

    @Test
    fun spokenTurnIsRecognizedAnsweredSpokenAndKeptUntilCleared() {
        val said = speech(server, "how are you")
        val heard = microphoneHears(said)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OralAiTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // stateMachine is private, so it is read by reflection.
        val machine = OralAiTabFragment::class.java.getDeclaredField("stateMachine")
            .apply { isAccessible = true }.get(fragment) as StateMachine<*, *, *>
        val states = mutableListOf<Any>()
        // A state is recorded only when it differs from the last one recorded, so the repeated
        // polling leaves just the sequence of transitions in states.
        fun state(): Any = machine.state.also { if (states.lastOrNull() != it) states.add(it) }
        // Records the starting state, which the assertion below expects to be IdleState.
        state()

        // A tap starts listening.
        val lottie = fragment.requireView().findViewById<View>(R.id.lottie_state)!!
        // Down and up with the same downTime, sent back to back, make a tap.
        val tap = SystemClock.uptimeMillis()
        touch(lottie, MotionEvent.ACTION_DOWN, tap)
        touch(lottie, MotionEvent.ACTION_UP, tap)
        idleUntil(5) { state() == OralAiTabFragment.State.ListeningState }
        // Waits until the microphone has given the whole sentence plus 8000 silent samples, half a
        // second at 16 kHz.
        idleUntil(20) { heard() >= said.size + 8000 }

        // A long press ends the sentence; the answer is then spoken and the tab goes back to idle.
        val press = SystemClock.uptimeMillis()
        // The press is held: the up is sent only once the tab is idle again, so the answer is
        // spoken while the finger is still down.
        touch(lottie, MotionEvent.ACTION_DOWN, press)
        idleUntil(60) { state() == OralAiTabFragment.State.IdleState }
        touch(lottie, MotionEvent.ACTION_UP, press)

        assertEquals(
            listOf(OralAiTabFragment.State.IdleState, OralAiTabFragment.State.ListeningState,
                OralAiTabFragment.State.SpeakingState, OralAiTabFragment.State.IdleState),
            states
        )
        // Expected AI answer: "how are you" has 3 words and 11 characters, spaces included.
        val answer = "\"how are you\" is made of 3 words (how, are, you), 11 characters in all."
        assertEquals(listOf("how are you", answer), history().map { it.content })
        // Neither recognition nor speech failed (each failure toasts and goes back to idle).
        assertEquals(0, ShadowToast.shownToastCount())

        // The menu's clear empties the history.
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        // Runs the clear-history item as if picked from the menu; the confirmation dialog is then
        // accepted.
        toolbar.menu.performIdentifierAction(R.id.clear_history, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(5) { history().isEmpty() }
    }

    companion object {
        /** What the pupil says: the stand-in TTS's 16 kHz speech of [text], which its ASR reads back. */
        fun speech(server: String, text: String): ShortArray {
            // Spaces are sent as %20 because URLEncoder encodes them as "+".
            val wav = URL("$server/stream/v1/tts?text=${URLEncoder.encode(text, "UTF-8").replace("+", "%20")}&sample_rate=16000")
                .readBytes()
            // Skips the 44-byte WAV header and reads the rest as little-endian 16-bit samples.
            val pcm = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            return ShortArray(pcm.remaining()).also { pcm.get(it) }
        }

        /** The microphone hears [said], then silence; the answer counts the samples given so far. */
        fun microphoneHears(said: ShortArray): () -> Int {
            // Shared between the reader and the returned lambda, so the caller sees how many
            // samples have been read so far.
            var heard = 0
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // Sleeps one millisecond per 16 samples to keep real-time pace at 16 kHz; 1600
                    // samples take 100 ms.
                    Thread.sleep(size / 16L)
                    for (i in 0 until size) {
                        // Once said runs out, the reader gives zeros, but heard keeps counting, so
                        // callers can wait for silence past the sentence.
                        data[offset + i] = if (heard < said.size) said[heard] else 0
                        heard++
                    }
                    return size
                }
            })
            // RECORD_AUDIO is granted so the screen under test may record.
            shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            return { heard }
        }

        fun idleUntil(seconds: Int, done: () -> Boolean) {
            // Each round moves the main looper's clock forward 10 ms with idleFor, so delayed
            // posts come due. The final assert fails with "timed out" if done is still false.
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            assertTrue("timed out", done())
        }

        fun touch(view: View, action: Int, downTime: Long) {
            // The event time is now while downTime is fixed, so a later ACTION_DOWN with an old
            // downTime is read as a held press. The touch lands at (1, 1).
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        }
    }
}
