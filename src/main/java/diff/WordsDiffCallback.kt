package diff

import androidx.recyclerview.widget.DiffUtil
import com.solravio.module.dictation.data.model.GWord

/** Diff of two word lists: the same row id is the same item; equal words have the same contents. */
class WordsDiffCallback(private val newWords: List<GWord>, private val oldWords: List<GWord>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldWords.size

    override fun getNewListSize(): Int = newWords.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldWords[oldItemPosition].id == newWords[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldWords[oldItemPosition] == newWords[newItemPosition]
}
