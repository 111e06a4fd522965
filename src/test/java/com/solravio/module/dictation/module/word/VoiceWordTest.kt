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
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import standin.StandInServer

/**
 * Voice word (J4): the model download's failure and success reach SherpaAsr.InitEvent; a held
 * press records an m4a that is stored as the event's word, and the on-device recognizer fills its
 * text. The methods run in name order: the failed download first, then the real one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VoiceWordTest {

    private val events = Collections.synchronizedList(mutableListOf<SherpaAsr.InitEvent>())

    private fun idleUntil(seconds: Int, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; init events: " + events.map { it.event })
    }

    private fun initAndRecordEvents() {
        val receiver = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        me.melbetor.flowbus.EventsReceiver(SherpaAsr.flowBus)
            .subscribeTo(SherpaAsr.InitEvent::class.java, true) { events += it }
        shadowOf(Looper.getMainLooper()).idle()
        SherpaAsr.init(receiver)
    }

    @Test
    fun a_failedDownloadReportsEvent2() {
        // Nothing listens on port 9 here.
        System.setProperty("dictation.server", "http://127.0.0.1:9")
        initAndRecordEvents()
        idleUntil(30) { events.any { it.event == 2 } && !SherpaAsr.isInitializing() }
        assertEquals(false, SherpaAsr.isModelLoaded())
        assertEquals(0, SherpaAsr.errorRet!!.code)
    }

    @Test
    fun b_modelDownloadsThenVoiceWordIsRecordedAndRecognized() {
        StandInServer.start()
        initAndRecordEvents()
        idleUntil(120) { SherpaAsr.isModelLoaded() && events.any { it.event == 8 } }
        val codes = events.map { it.event }.distinct()
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 8), codes)
        val progress = events.filter { it.event == 1 }
        assertTrue(progress.zipWithNext().all { (a, b) -> a.downloadLength <= b.downloadLength })
        assertEquals(progress.last().contentLength, progress.last().downloadLength)

        // The microphone hears a 440 Hz tone for 0.6 s, then silence.
        var heard = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 16L)
                for (i in 0 until size) {
                    data[offset + i] = if (heard < 9600) (8000 * sin(heard * 2 * Math.PI * 440 / 16000)).toInt().toShort() else 0
                    heard++
                }
                return size
            }
        })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = InputBoxView(activity)
        activity.setContentView(box)
        val card = GEvent().apply { type = 0; timeInMillis = 1_700_000_000_000L; name = "" }
        box.setEvent(card)
        box.setFragmentManager(activity.supportFragmentManager)
        GDataBaseManager.tryOpen()

        val press = SystemClock.uptimeMillis()
        box.binding.tvInputAudio.dispatchTouchEvent(MotionEvent.obtain(press, press, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idleUntil(10) { heard >= 16000 * 1.2 }
        box.binding.tvInputAudio.dispatchTouchEvent(MotionEvent.obtain(press, press + 1200, MotionEvent.ACTION_UP, 1f, 1f, 0))

        var stored: List<GWord> = emptyList()
        idleUntil(20) { stored = words(); stored.size == 1 }
        val word = stored.single()
        val audio = File(word.voice!!)
        assertTrue(audio.name.endsWith(".m4a"))
        assertTrue(audio.length() > 16000 * 2)
        assertEquals(1, word.wordType)
        assertTrue(word.eventId != 0L)

        // Robolectric's codecs pass samples through, so its extractor is told what the file holds.
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 16000, 1)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio.absolutePath), format, audio.readBytes())
        val viewModel = ViewModelProvider(activity).get(WordsViewModel::class.java)
        viewModel.asrWord(card.apply { id = word.eventId }, word)
        idleUntil(20) { words().single().text != null }
        // The stand-in recognizer writes the length of each stretch of voice.
        assertEquals("600ms", words().single().text)
    }

    private fun words(): List<GWord> = runBlocking {
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(GDataBaseManager.wordDao.getAllWords()) } }
    }
}
