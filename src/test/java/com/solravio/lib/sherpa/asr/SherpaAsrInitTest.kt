/*
 * Runs SherpaAsr.init and collects every InitEvent posted on SherpaAsr.flowBus. initAndAwait
 * drives the main looper alongside real time until a condition holds or the time runs out. Name
 * order runs the failed download first, before StandInServer has started, with the server property
 * pointing at an unused port. The second test starts the server and expects the full download,
 * unzip and load.
 */
package com.solravio.lib.sherpa.asr

import android.os.Looper
import com.solravio.lib.base.BaseApp
import java.util.Collections
import me.melbetor.flowbus.EventsReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowStatFs
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The ASR model load: download through GDownloader, unzip, load; each stage and a failed
 * download reach SherpaAsr.InitEvent. The methods run in name order: the failed download first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SherpaAsrInitTest {

    /**
     * Events arrive from other threads, so the list is synchronized.
     */
    private val events = Collections.synchronizedList(mutableListOf<SherpaAsr.InitEvent>())

    private fun initAndAwait(seconds: Int, done: () -> Boolean) {
        // The simulated device's disk: 4 GB free (okdownload checks the space before writing).
        ShadowStatFs.registerStats(BaseApp.get().filesDir, 1_000_000, 1_000_000, 1_000_000)
        // Each call adds a subscription that appends to this instance's list.
        EventsReceiver(SherpaAsr.flowBus).subscribeTo(SherpaAsr.InitEvent::class.java, true) { events += it }
        // Idles once so the subscription's setup has run before init starts posting events.
        shadowOf(Looper.getMainLooper()).idle()
        SherpaAsr.init(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // On a timeout, the error lists the event codes seen so far.
            if (System.currentTimeMillis() > end) throw AssertionError("init events: " + events.map { it.event })
            // Robolectric's clock moves only with the main looper; keep it near real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun a_failedDownloadReportsEvent2AndAllowsRetry() {
        // Nothing listens on port 9.
        System.setProperty("dictation.server", "http://127.0.0.1:9")
        // The test also waits for isInitializing to turn false, so a later init can start.
        initAndAwait(60) { events.any { it.event == 2 } && !SherpaAsr.isInitializing() }
        assertEquals(false, SherpaAsr.isModelLoaded())
        // After the failed download, errorRet holds code 0.
        assertEquals(0, SherpaAsr.errorRet!!.code)
    }

    @Test
    fun b_modelIsDownloadedUnzippedAndLoaded() {
        StandInServer.start()
        initAndAwait(180) { SherpaAsr.isModelLoaded() && events.any { it.event == 8 } }
        // Distinct codes in first-seen order; 2, the failure code, must not appear.
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 8), events.map { it.event }.distinct())
        val progress = events.filter { it.event == 1 }
        // The download progress never goes backwards, and the last report equals the content
        // length.
        assertTrue(progress.zipWithNext().all { (a, b) -> a.downloadLength <= b.downloadLength })
        assertEquals(progress.last().contentLength, progress.last().downloadLength)
        // The unzipped model lands under filesDir.
        assertTrue(File(BaseApp.get().filesDir, "models/asr_model_1.1.0/tokens.txt").exists())
        assertEquals(false, SherpaAsr.isInitializing())
    }
}
