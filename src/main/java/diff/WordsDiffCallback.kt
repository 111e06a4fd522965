/*
 * Tells DiffUtil which rows match by id and which of them changed, so that small changes can be
 * rebound partially.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import com.solravio.module.dictation.data.model.GWord

/**
 * Diff of two word lists, new list first. A change of only the flag and/or the AI explanation
 * gives a bit-flag payload (1 click listeners, 2 flag, 4 AI explanation); any other visible
 * change gives no payload, so the whole row is rebound.
 */
class WordsDiffCallback(private val newWords: List<GWord>, private val oldWords: List<GWord>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldWords.size

    override fun getNewListSize() = newWords.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldWords[oldItemPosition].id == newWords[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldWords[oldItemPosition] == newWords[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldWords[oldItemPosition]
        val new = newWords[newItemPosition]
        // Bit 1 is always set, so a partial payload is never 0; for example, a change of the flag
        // alone gives 1 or 2 = 3.
        var payload = 1
        if (old.flag != new.flag) payload = payload or 2
        if (old.explainAI != new.explainAI) payload = payload or 4
        // Copies new and puts back old's flag and AI explanation; if the copy then equals a copy
        // of old, those two fields were the only difference.
        val rest = new.copy().also {
            it.flag = old.flag
            it.explainAI = old.explainAI
        }
        return if (rest == old.copy()) payload else null
    }
}
