/*
 * Runs DictationManager over small word lists against StandInServer and records every player state
 * through onSpeakerState. That helper swaps a listener into ExoSpeaker's private static fields by
 * reflection. The started callback logs the media URI and time; the completed callback logs the
 * time and the decoded audio mime type. The player thread writes all three lists and the test
 * thread reads them, so every access takes the lock on started. runUntil advances Robolectric's
 * main looper in step with real time so the player's timers and callbacks fire.
 */
package com.solravio.dictation

import android.net.Uri
import android.os.Looper
import app.dictation.DictationManager
import app.speech.ExoSpeaker
import com.google.android.exoplayer2.ExoPlayer
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GWord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.time.Duration
import kotlin.random.Random

/**
 * A dictation over three words: each word is fetched as TTS from the stand-in server, played by
 * ExoPlayer to its end, twice, then the next after the interval; in manual mode it pauses after a
 * word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DictationTest {
    /** (uri of the started media, time it started, time it completed) for each playback. */
    private val started = mutableListOf<Pair<Uri, Long>>()
    /**
     * Index i holds the time the i-th started playback completed.
     */
    private val completed = mutableListOf<Long>()
    private val formats = mutableListOf<String?>()

    @Before
    fun setUp() {
        StandInServer.start()
        onSpeakerState { state, player ->
            when (state) {
                ExoSpeaker.STATE_STARTED -> synchronized(started) {
                    // The URI carries the text, voice and token query parameters that the tests
                    // check later.
                    started.add(player!!.currentMediaItem!!.localConfiguration!!.uri to System.currentTimeMillis())
                }
                ExoSpeaker.STATE_COMPLETED -> synchronized(started) {
                    completed.add(System.currentTimeMillis())
                    // The audio renderer took the stand-in's WAV (PCM) and played it to its end.
                    formats.add(player!!.audioFormat?.sampleMimeType)
                }
            }
        }
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * Unsaved words with ids 1, 2, 3… in argument order.
     */
    private fun words(vararg texts: String) = texts.mapIndexed { i, text ->
        GWord().apply { id = i + 1L; text.also { this.text = it } }
    }

    /** Runs the main looper (where the player's callbacks land) in step with real time. */
    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue("timed out; started=$started", done())
    }

    /**
     * What was spoken is read back from the text parameter of each started URI.
     */
    private fun spokenTexts() = synchronized(started) { started.map { it.first.getQueryParameter("text") } }

    @Test
    fun shuffledWordsPlayTwiceEachInTheCheckScreensOrderWithTheInterval() {
        val words = words("apple", "banana", "cherry")
        var finished = false
        // One-second countdown, shuffled order, a one-second interval and no pause after each
        // word. Finishing sets the flag that runUntil waits for.
        val manager = DictationManager().setWords(words).setCountdownSeconds(1).setShuffle(true)
            .setPauseSeconds(1).setAutoPause(false).setOnFinished { finished = true }.prepare()
        manager.start()
        runUntil(60_000) { finished }

        // The check screen rebuilds the order from the seed it is handed.
        val order = words.shuffled(Random(manager.getShuffleSeed())).map { it.text }
        // Each word is read twice in a row: for the order [banana, apple, cherry] the texts are
        // banana, banana, apple, apple, cherry, cherry.
        assertEquals(order.flatMap { listOf(it, it) }, spokenTexts())
        assertEquals(order, manager.getPlayQueue().map { it.text })
        synchronized(started) {
            // Three words read twice each make six playbacks.
            assertEquals(List(6) { "audio/raw" }, formats)
            started.forEach { (uri, _) ->
                // English words are read with the English voice (default ava).
                assertEquals("ava", uri.getQueryParameter("voice"))
                assertTrue(uri.toString(), uri.getQueryParameter("token")!!.isNotEmpty())
            }
            // Between the second reading of a word and the next word lies the 1 s interval.
            for (i in listOf(2, 4)) {
                // Playback 2 is the first reading of the second word, and completed[1] is the end
                // of the first word's second reading. The same holds for 4 and 3. 900 ms leaves
                // 100 ms of slack below the 1 s interval.
                assertTrue("gap ${started[i].second - completed[i - 1]}", started[i].second - completed[i - 1] >= 900)
            }
        }
    }

    @Test
    fun manualModePausesAfterEachWord() {
        val manager = DictationManager().setWords(words("one", "two", "three")).setCountdownSeconds(0)
            .setShuffle(false).setPauseSeconds(0).setAutoPause(true).prepare()
        manager.start()
        runUntil(30_000) { manager.getState() == DictationManager.STATE_PAUSED }
        // After the pause, a further 1.5 s of real and looper time shows that no third playback
        // starts.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf("one", "one"), spokenTexts())

        // Starting again goes on with the next word and pauses after its two readings.
        manager.start()
        runUntil(30_000) { spokenTexts().size == 4 && manager.getState() == DictationManager.STATE_PAUSED }
        assertEquals(listOf("one", "one", "two", "two"), spokenTexts())
    }

    companion object {
        /** Hands each state of the app's player, with the player, to [listener], on the player's thread. */
        fun onSpeakerState(listener: (state: Int, player: ExoPlayer?) -> Unit) {
            // Makes a private field of ExoSpeaker accessible. set(null, …) and get(null) require
            // these fields to be static.
            val field = { name: String -> ExoSpeaker::class.java.getDeclaredField(name).apply { isAccessible = true } }
            // The listener's second Int argument is ignored. mediaPlayer is read on every call, so
            // the current player is passed on.
            field("stateListener").set(null, { state: Int, _: Int -> listener(state, field("mediaPlayer").get(null) as ExoPlayer?) })
        }
    }
}
