/*
 * Feeds one OcrResult of four lines into an OcrResultAdapter built on the Robolectric application,
 * then checks the flattened word list and which words toggleItem picks, by index.
 */
package dictation.oralgpt

import com.solravio.lib.base.BaseApp
import com.solravio.lib.rapid.ocr.OcrResult
import com.solravio.lib.rapid.ocr.TextBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Recognised lines become pickable words: unsure lines and lines of one character are dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OcrResultAdapterTest {
    @Test
    fun confidentLinesSplitIntoWordsAndChineseCharacters() {
        val result = OcrResult(listOf(
            TextBlock(emptyList(), 0.9f, "苹果, apple"),
            TextBlock(emptyList(), 0.5f, "unsure"),
            TextBlock(emptyList(), 0.9f, "x"),
            TextBlock(emptyList(), 0.8f, "big cat"),
        ))
        val adapter = OcrResultAdapter(RuntimeEnvironment.getApplication(), result, true)
        // The comma drops out, the Chinese word splits into single characters, and each kept line
        // ends in a "\n" entry, giving indexes 0 to 6.
        assertEquals(listOf("苹", "果", "apple", "\n", "big", "cat", "\n"), adapter.wordWrappers.map { it.text })

        // line breaks cannot be picked; picked words keep the order they were picked in
        adapter.toggleItem(3)
        adapter.toggleItem(2)
        adapter.toggleItem(0)
        // Index 3 is the first "\n", so only apple (2) and then 苹 (0) count.
        assertEquals(listOf("apple", "苹"), adapter.selectedWordWrappers.map { it.text })
    }
}
