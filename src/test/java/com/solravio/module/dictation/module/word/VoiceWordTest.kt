/*
 * Records and then recognizes a voice word through InputBoxView and WordsViewModel, with
 * Robolectric's looper paused, so idleUntil moves the clock itself. A fake microphone plays a tone
 * and then silence at 16 kHz while the press is held. The recording becomes a single m4a word row,
 * then asrWord runs the on-device recognizer over it. StandInServer, the StatFs figures and
 * SherpaAsr.init come first, and the model must be loaded before any audio is fed.
 */
package com.solravio.module.dictation.module.word

import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dictation.store.GDataBaseManager
import app.viewmodel2.WordsViewModel
import com.solravio.lib.base.BaseApp
import com.solravio.lib.sherpa.asr.SherpaAsr
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.word.view.InputBoxView
import java.io.File
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import standin.StandInServer

/**
 * Voice word: a held press in the word list's input box records an m4a that is stored as the
 * event's word; with the model downloaded, the on-device recognizer fills the word's text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VoiceWordTest {

    /**
     * Fails after the given seconds of wall time; the sleep gives worker threads real time between
     * looper steps.
     */
    private fun idleUntil(seconds: Int, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // Robolectric's clock moves only with the main looper; keep it near real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * Blocks until the database scope has read every word; used inside polls, so it runs many
     * times.
     */
    private fun words(): List<GWord> = runBlocking {
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(GDataBaseManager.wordDao.getAllWords()) } }
    }

    @Test
    fun heldPressRecordsAVoiceWordThatIsRecognized() {
        StandInServer.start()
        // Free-space queries on filesDir answer with these figures from here on.
        ShadowStatFs.registerStats(BaseApp.get().filesDir, 1_000_000, 1_000_000, 1_000_000)
        SherpaAsr.init(BaseApp.get())
        // Allows up to 180 s of wall time for the model to load.
        idleUntil(180) { SherpaAsr.isModelLoaded() }

        // The microphone hears a 440 Hz tone for 0.6 s, then silence.
        var heard = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Sleeps size/16 ms, the real length of size samples at 16 kHz, so reads pace like a
            // live microphone. Example: 1600 samples wait 100 ms.
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 16L)
                for (i in 0 until size) {
                    // The first 9600 samples, 0.6 s at 16 kHz, carry a 440 Hz sine of amplitude
                    // 8000; every later sample is 0.
                    data[offset + i] = if (heard < 9600) (8000 * sin(heard * 2 * Math.PI * 440 / 16000)).toInt().toShort() else 0
                    heard++
                }
                return size
            }
        })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = InputBoxView(activity)
        activity.setContentView(box)
        // An unsaved event with fixed type, time and name; asrWord later gets it back with the
        // stored word's eventId as its id.
        val card = GEvent().apply { type = 0; timeInMillis = 1_700_000_000_000L; name = "" }
        box.setEvent(card)
        box.setFragmentManager(activity.supportFragmentManager)
        GDataBaseManager.tryOpen()

        val press = SystemClock.uptimeMillis()
        box.binding.tvInputAudio.dispatchTouchEvent(MotionEvent.obtain(press, press, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Holds the press until 19200 samples, 1.2 s, have been read, well past the 0.6 s tone, so
        // the recording holds voice and then silence.
        idleUntil(10) { heard >= 16000 * 1.2 }
        // The up event comes 1200 ms after the down, matching the audio read.
        box.binding.tvInputAudio.dispatchTouchEvent(MotionEvent.obtain(press, press + 1200, MotionEvent.ACTION_UP, 1f, 1f, 0))

        var stored: List<GWord> = emptyList()
        idleUntil(20) { stored = words(); stored.size == 1 }
        val word = stored.single()
        val audio = File(word.voice!!)
        assertTrue(audio.name.endsWith(".m4a"))
        // The file must exceed 16000 bytes, and the test expects no .pcm file left beside it.
        assertTrue(audio.length() > 16000)
        assertEquals(1, word.wordType)
        // A nonzero eventId ties the word to a stored event.
        assertTrue(word.eventId != 0L)
        assertTrue(File(audio.path.replace(".m4a", ".pcm")).exists().not())

        // Robolectric's codecs pass samples through; its extractor is told what the file holds.
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 16000, 1)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio.absolutePath), format, audio.readBytes())
        val viewModel = ViewModelProvider(activity).get(WordsViewModel::class.java)
        // card takes the stored word's eventId as its id before the call.
        viewModel.asrWord(card.apply { id = word.eventId }, word)
        idleUntil(20) { words().single().text != null }
        // The stand-in recognizer writes the length of each stretch of voice, here about 600 ms.
        val text = words().single().text!!
        // The text must be only digits followed by "ms", from 400 to 600, so up to 200 ms short of
        // the 600 ms tone is allowed. Example: "560ms" passes, "650ms" fails.
        assertTrue(text, Regex("(\\d+)ms").matchEntire(text)!!.groupValues[1].toInt() in 400..600)
    }
}
