/*
 * One tap callback and two selection callbacks; only onWordsSelected carries data, the picked
 * words.
 */
package ocr

/** Told by RecognizeDrawer when the photo is tapped and when picked characters change. */
interface SelectionListener {
    fun onTapped()

    fun onWordsSelected(words: List<String>)

    fun onSelectionCleared()
}
