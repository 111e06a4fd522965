/*
 * Opens OCRActivity directly on the picture from PhotoWordsTest.wordListPhoto, with the Chinese
 * flag off, and checks how picked words merge into one chip. It relies on PhotoWordsTest's
 * helpers: recognisedWords waits for the word list and returns it with the chip row, idle advances
 * the main looper, and texts reads each child's tvText.
 */
package com.solravio.module.dictation.module.ocr

import android.content.Intent
import android.view.View
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.module.ocr.PhotoWordsTest.Companion.idle
import com.solravio.module.dictation.module.ocr.PhotoWordsTest.Companion.recognisedWords
import com.solravio.module.dictation.module.ocr.PhotoWordsTest.Companion.texts
import com.solravio.module.dictation.module.ocr.PhotoWordsTest.Companion.wordListPhoto
import dictation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The OCR screen's word picking beyond PhotoWordsTest's taps: a drag across words, and a tap
 * after an earlier word was removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, qualifiers = "w800dp-h1280dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrScreenTest {
    /** Opens the OCR screen on the word-list photo and waits for its words. */
    private fun openOcr() = recognisedWords(Robolectric.buildActivity(
        OCRActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OCRActivity::class.java)
            .putExtra(OCRFragment.ARG_PHOTO_URI, wordListPhoto())
            .putExtra(OCRFragment.ARG_IS_CHINESE, false)
    ).setup().get())

    @Test
    fun aDragAcrossWordsOfALineAddsThemAsOneWord() {
        val (words, chips) = openOcr()
        val first = words.getChildAt(0)
        val second = words.getChildAt(1)
        // Every event uses the first word's vertical centre, so the whole drag stays on the first
        // line.
        val y = (first.top + first.bottom) / 2f
        fun touch(action: Int, x: Float) {
            val now = android.os.SystemClock.uptimeMillis()
            words.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
        }
        // Down just inside the first word, a move to its right edge, then into the middle of the
        // second word, and up there; the single chip holds both words joined by a space.
        touch(android.view.MotionEvent.ACTION_DOWN, first.left + 2f)
        touch(android.view.MotionEvent.ACTION_MOVE, first.right - 2f)
        touch(android.view.MotionEvent.ACTION_MOVE, (second.left + second.right) / 2f)
        touch(android.view.MotionEvent.ACTION_UP, (second.left + second.right) / 2f)
        idle(50)
        assertEquals(listOf("80x24 120x24"), texts(chips))
    }

    @Test
    fun tappingOnAfterRemovingAnEarlierWordExtendsTheSelectedWord() {
        val (words, chips) = openOcr()
        words.getChildAt(0).performClick()
        idle(1100)
        words.getChildAt(1).performClick()
        chips.getChildAt(0).requireViewById<View>(R.id.ivRemove).performClick()
        // Child 3, not 2: the list also holds non-word children, the empty and "\n" entries that
        // PhotoWordsTest filters out.
        words.getChildAt(3).performClick()
        idle(50)
        assertEquals(listOf("120x24 160x30"), texts(chips))
    }
}
