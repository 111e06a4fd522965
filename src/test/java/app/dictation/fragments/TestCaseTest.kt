package app.dictation.fragments

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.dictation.R
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.module.main.TestCaseActivity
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The test-case screen (J15): hold-to-talk is recognized into the ASR box through the Whisper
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

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun touch(view: View, action: Int, downTime: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
    }

    @Test
    fun holdToTalkIsRecognizedAndBothTtsButtonsSpeak() {
        val wav = URL("$server/stream/v1/tts?text=hello%20world&sample_rate=16000").readBytes()
        val pcm = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val said = ShortArray(pcm.remaining()).also { pcm.get(it) }
        var heard = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 16L)
                for (i in 0 until size) {
                    data[offset + i] = if (heard < said.size) said[heard] else 0
                    heard++
                }
                return size
            }
        })
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val activity = Robolectric.buildActivity(TestCaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(TestCaseActivity.TAG) as TestCaseFragment
        val root = fragment.requireView()
        val busy = TestCaseFragment::class.java.getDeclaredField("isBusy").apply { isAccessible = true }

        // Hold to talk: the sentence is recognized into the ASR box.
        val record = root.findViewById<View>(R.id.tvRecord)!!
        val press = SystemClock.uptimeMillis()
        touch(record, MotionEvent.ACTION_DOWN, press)
        idleUntil(20) { heard >= said.size + 8000 }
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
}
