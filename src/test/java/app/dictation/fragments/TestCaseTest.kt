package app.dictation.fragments

import app.dictation.fragments.OralAiTabTest.Companion.idleUntil
import app.dictation.fragments.OralAiTabTest.Companion.touch

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.asr.stream.WhisperAsrOperator
import app.dictation.R
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.module.main.TestCaseActivity
import io.reactivex.rxjava3.core.Flowable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import ui.WhisperProto.WhisperReq
import java.util.concurrent.TimeUnit

/**
 * The test-case screen: hold-to-talk is recognized into the ASR box through the Whisper
 * websocket; the remote (VITS websocket) and on-device TTS buttons each speak the TTS box and free
 * the buttons again without an error toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class TestCaseTest {
    private lateinit var server: String

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    @Test
    fun holdToTalkIsRecognizedAndBothTtsButtonsSpeak() {
        val said = OralAiTabTest.speech(server, "hello world")
        val heard = OralAiTabTest.microphoneHears(said)

        val activity = Robolectric.buildActivity(TestCaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(TestCaseActivity.TAG) as TestCaseFragment
        val root = fragment.requireView()
        val busy = TestCaseFragment::class.java.getDeclaredField("isBusy").apply { isAccessible = true }

        // Hold to talk: the sentence is recognized into the ASR box.
        val record = root.findViewById<View>(R.id.tvRecord)!!
        val press = SystemClock.uptimeMillis()
        touch(record, MotionEvent.ACTION_DOWN, press)
        idleUntil(20) { heard() >= said.size + 8000 }
        touch(record, MotionEvent.ACTION_UP, press)
        val asr = root.findViewById<EditText>(R.id.etASR)!!
        idleUntil(20) { asr.text.toString() == "hello world" }

        // Remote, then on-device TTS of the TTS box: each frees the buttons when played out.
        val toasts = ShadowToast.shownToastCount()
        root.findViewById<EditText>(R.id.etTTS)!!.setText("good morning")
        root.findViewById<View>(R.id.tvRemote)!!.performClick()
        idleUntil(20) { busy.getBoolean(fragment) }
        idleUntil(30) { !busy.getBoolean(fragment) }
        root.findViewById<View>(R.id.tvLocal)!!.performClick()
        idleUntil(20) { busy.getBoolean(fragment) }
        idleUntil(30) { !busy.getBoolean(fragment) }
        // The remote chain toasts its error when it fails.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun whisperStreamCompletesOnceWhenTheResponseEnds() {
        val req = WhisperReq.newBuilder().setSamplingRate(16000).setLanguage("en")
            .addAllInStream(OralAiTabTest.speech(server, "hello world").map { it.toInt() }).build()
        val answers = Flowable.just(req).lift(WhisperAsrOperator()).test()
        assertEquals(true, answers.await(20, TimeUnit.SECONDS))
        // The server's reply to the socket's normal close arrives after the response end.
        Thread.sleep(500)
        answers.assertValue { it.outText == "hello world" }.assertComplete()
    }
}
