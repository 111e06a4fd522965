/*
 * Walks from the launched app's home list through the word list and the camera to the OCR screen
 * and on into the database. Its companion holds the helpers the OCR tests share. The main looper
 * moves only when driven: idle advances fake time, while await and idleUntil poll with real sleeps
 * so database and recognition work can finish. onDb runs a block on the database scope and blocks
 * for its result. wordListPhoto writes a PNG whose dark bars become the words the OCR screen
 * lists.
 */
package com.solravio.module.dictation.module.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraEngine
import app.camera.RenderComponentImpl
import app.dictation.fragments.OralAiTabTest.Companion.idleUntil
import app.dictation.store.GDataBaseManager
import capture.CameraFragment
import com.solravio.module.dictation.module.main.StartApp
import com.solravio.module.dictation.module.word.WordsActivity
import prefs.AppPrefs
import com.solravio.module.dictation.common.view.FlexLayoutAdapterView
import dictation.R
import dictation.inputbox.InputBoxDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.File
import java.time.Duration

/**
 * Photo of a word list from the started app: the home tab's 标准听写 card, its word list's
 * camera icon and a photo picked from the camera's album open the OCR screen with the event's
 * language, the stand-in engine's words are picked, one is edited, and the added ones are stored
 * in the event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoWordsTest {
    @After
    fun tearDown() {
        GDataBaseManager.close()
        // An empty block queued after close returns only once the scope has run past the close, so
        // the server stops after the database has closed.
        onDb { }
        StandInServer.stop()
    }

    /**
     * Turns runWithScope's callback into a blocking call: the coroutine suspends until the scope
     * runs block, then returns block's value.
     */
    private fun <T> onDb(block: () -> T): T = runBlocking {
        suspendCoroutine { cont -> GDataBaseManager.runWithScope { cont.resume(block()) } }
    }

    @Test
    fun photoOfAWordListAddsThePickedWordsToTheEvent() {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = true
        val main = StartApp.launch()
        // home: the day's 标准听写 card opens its word list
        val days = main.requireViewById<RecyclerView>(R.id.day_event_list)
        // StartApp.layout runs on each poll because the RecyclerView creates its rows only when
        // laid out.
        idleUntil(20) { StartApp.layout(main.window.decorView); days.childCount > 0 }
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)?.text == "标准听写" }.performClick()
        // The card click only records the intent; the test builds WordsActivity from it itself.
        val host = Robolectric.buildActivity(WordsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(50)
        // the camera icon opens the camera in image mode: no capture modes, an image-only album
        host.requireViewById<View>(R.id.iv_camera_tip).performClick()
        idle(50)
        val camera = host.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        // The render component must report started before the album thumbnail is clicked.
        val render = (camera.controller as CameraEngine).renderComponent as RenderComponentImpl
        idleUntil(20) { render.started }
        assertEquals(View.GONE, camera.requireView().requireViewById<View>(R.id.zoom_scroller).visibility)
        camera.requireView().requireViewById<View>(R.id.thumbnail_image).performClick()
        val picker = shadowOf(host).nextStartedActivityForResult
        // The album request is for images only, as image mode needs.
        assertEquals("image/*", picker.intent.type)
        // the photo picked there reaches the OCR screen with the event's language; the camera closes
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(wordListPhoto()))
        idle(50)
        assertTrue(host.supportFragmentManager.fragments.none { it is CameraFragment })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(OCRActivity::class.java.name, intent.component!!.className)
        // True here because the flag follows the event's language; OcrScreenTest passes false
        // directly.
        assertEquals(true, intent.getBooleanExtra(OCRFragment.ARG_IS_CHINESE, false))
        val activity = Robolectric.buildActivity(OCRActivity::class.java, intent).setup().get()
        val (words, chips) = recognisedWords(activity)
        // the stand-in engine's words, labelled by their measured size, line by line
        assertEquals(listOf("80x24", "120x24", "160x30"), texts(words).filter { it.isNotEmpty() && it != "\n" })

        fun tap(word: String) = (0 until words.childCount).map { words.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvText)?.text == word }.performClick()
        tap("80x24")
        // 1100 ms between taps keeps each tap as its own chip, which the next assertion relies on.
        idle(1100)
        tap("160x30")
        idle(1100)
        assertEquals(listOf("80x24", "160x30"), texts(chips))

        // Clicking a chip opens InputBoxDialogFragment to edit it; the " pear " typed there shows
        // trimmed in the chip.
        chips.getChildAt(1).performClick()
        idle(50)
        val dialog = activity.supportFragmentManager.findFragmentByTag("InputBoxDialogFragment") as InputBoxDialogFragment
        dialog.requireView().requireViewById<EditText>(R.id.et_input_text).setText(" pear ")
        dialog.requireView().requireViewById<View>(R.id.tv_confirm).performClick()
        idle(50)
        assertEquals(listOf("80x24", "pear"), texts(chips))

        // Adding empties the chip row at once, but the words reach the database later, so they are
        // polled until two exist.
        activity.requireViewById<View>(R.id.tvAddWord).performClick()
        assertEquals(0, chips.childCount)
        val stored = await("stored words") {
            onDb { GDataBaseManager.wordDao.getAllWords() }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("80x24", "pear"), stored.map { it.text })
        // Both words carry the same nonzero eventId, the one event opened from the home card.
        assertTrue(stored.all { it.eventId != 0L && it.eventId == stored[0].eventId })
    }

    companion object {
        /** A white 400x400 page with dark bars: a line of two words (80 and 120 wide), then one word. */
        fun wordListPhoto(): Uri {
            val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val ink = Paint().apply { color = Color.rgb(20, 20, 20) }
            // Rects are left, top, right, bottom: 80x24 at (20,40) and 120x24 at (140,40) share a
            // row, and 160x30 sits below at (20,120).
            canvas.drawRect(20f, 40f, 100f, 64f, ink)
            canvas.drawRect(140f, 40f, 260f, 64f, ink)
            canvas.drawRect(20f, 120f, 180f, 150f, ink)
            // Every call overwrites the same cache file, so the returned Uri always points at the
            // latest bitmap.
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "words.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }

        /**
         * Moves Robolectric's main-looper clock forward by ms and runs what falls due, with no
         * real wait.
         */
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /**
         * Up to 300 rounds of 20 ms fake time plus a 20 ms sleep, about 6 s of wall time. It
         * returns the first non-null value get gives, which is why callers turn a false condition
         * into null.
         */
        fun <T> await(what: String, get: () -> T?): T {
            repeat(300) {
                idle(20)
                get()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out waiting for $what")
        }

        /** The OCR screen's word list, once the stand-in engine's words show, and its chip row. */
        fun recognisedWords(activity: OCRActivity): Pair<RecyclerView, FlexLayoutAdapterView> {
            val words = activity.requireViewById<RecyclerView>(R.id.rvWords)
            // Waits for at least four children, the three words plus the non-word entries that
            // callers of texts filter out.
            await("recognised words") { if (words.childCount >= 4) true else null }
            return words to activity.requireViewById(R.id.flavSelectionText)
        }

        /**
         * A child without a tvText reads as "", so the result always has childCount entries.
         */
        fun texts(group: android.view.ViewGroup) = (0 until group.childCount).map {
            group.getChildAt(it).findViewById<TextView>(R.id.tvText)?.text?.toString() ?: ""
        }
    }
}
