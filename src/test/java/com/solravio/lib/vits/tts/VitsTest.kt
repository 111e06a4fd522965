/*
 * Exercises on-device TTS through Vits and VitsPlayer, with one StandInServer started for the
 * whole class. One test synthesizes a word to a WAV file and reads its header at fixed
 * little-endian offsets, and another checks the Chinese phonemizer on its own. The last two reach
 * the player's state machine, first through synthesize2Play and then by sending commands to a
 * player directly. Before each state is read, the test queues an empty job on the player's
 * executor and waits until it runs, so the check follows the commands sent earlier.
 */
package com.solravio.lib.vits.tts

import android.net.Uri
import com.solravio.lib.base.BaseApp
import com.solravio.lib.vits.tts.text.TextCNProcessor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** On-device TTS: text → phonemizer → labels → native VITS → WAV file, or → VitsPlayer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VitsTest {

    /**
     * Runs once before any test of the class, so every test shares one server, and nothing here
     * stops it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    @Test
    fun synthesizesEnglishTextToWavFile() {
        val out = File(BaseApp.get().cacheDir, "cat.wav")
        val path = runBlocking { Vits.new(Uri.parse("assets://tts/ljs/")).synthesizeLine2File("cat", out) }

        assertEquals(out.absolutePath, path)
        // RIFF/WAVE headers store their integers little-endian, so the buffer is set to that byte
        // order before its fields are read.
        val wav = ByteBuffer.wrap(out.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(out.readBytes(), 0, 4))
        // In the canonical 44-byte header, byte 24 holds the sample rate and byte 40 holds the
        // data chunk's length in bytes, which the next assertion reads.
        assertEquals(22050, wav.getInt(24))
        // "cat" → "kæt": three labels, 1024 samples each from the native stand-in, 2 bytes each.
        assertEquals(3 * 1024 * 2, wav.getInt(40))
    }

    @Test
    fun chineseTextGetsThePhonemesOfItsPinyinWithV() {
        // The phonemizer brackets the syllable with sil, adds the #0 mark and closes with eos.
        assertEquals("sil n v3 #0 sil eos", TextCNProcessor.INSTANCE.convertLine2Phoneme("女"))
    }

    @Test
    fun synthesize2PlayWritesThroughThePlayerStateMachine() {
        val vits = Vits.new(Uri.parse("assets://tts/ljs/"))
        val ended = CountDownLatch(1)
        vits.synthesize2Play("hi", onEnd = { ended.countDown() })
        assertTrue(ended.await(20, TimeUnit.SECONDS))

        // The player is a private field, so it is read by reflection after playback has ended.
        val player = Vits::class.java.getDeclaredField("player").apply { isAccessible = true }.get(vits) as VitsPlayer
        val paused = CountDownLatch(1)
        // When this empty job runs, the executor has finished the work queued before it, so the
        // state read below is settled.
        player.executor.launch { paused.countDown() }
        assertTrue(paused.await(5, TimeUnit.SECONDS))
        // Samples were written (Initialized → Started), then the end of the text paused the track.
        assertEquals(VitsPlayer.State.Paused, player.stateMachine?.state)
        // After the pause no samples are left in the dump.
        assertEquals(null, player.floatArrayDump)
    }

    @Test
    fun playerFollowsItsTransitionRules() {
        val player = VitsPlayer(22050)
        // The parameter defaults to the first player, so the same wait also serves the second
        // player at the end.
        fun settle(of: VitsPlayer = player) {
            val done = CountDownLatch(1)
            of.executor.launch { done.countDown() }
            assertTrue(done.await(5, TimeUnit.SECONDS))
        }
        settle()
        assertEquals(VitsPlayer.State.Initialized, player.stateMachine?.state)

        player.stop() // not handled in Initialized: the state stays
        settle()
        assertEquals(VitsPlayer.State.Initialized, player.stateMachine?.state)

        player.writeFloatArray(FloatArray(512))
        player.pause()
        player.writeFloatArray(FloatArray(512)) // a write resumes a paused player
        settle()
        assertEquals(VitsPlayer.State.Started, player.stateMachine?.state)

        player.stop()
        // Release follows a stop here; the second player below shows that release also works while
        // it is playing.
        player.release()
        settle()
        assertEquals(VitsPlayer.State.Released, player.stateMachine?.state)
        // Release drops the player's AudioTrack reference as well as changing the state.
        assertEquals(null, player.audioTrack)

        // A playing player is released without a stop first.
        val playing = VitsPlayer(22050)
        playing.writeFloatArray(FloatArray(512))
        playing.release()
        settle(playing)
        assertEquals(VitsPlayer.State.Released, playing.stateMachine?.state)
        assertEquals(null, playing.audioTrack)
    }
}
