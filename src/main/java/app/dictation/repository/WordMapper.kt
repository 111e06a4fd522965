/*
 * updateGWord holds the fields a sync word may change on an existing local word, and toGWord
 * reuses it for new words.
 */
package app.dictation.repository

import com.solravio.module.dictation.data.model.EventWord
import com.solravio.module.dictation.data.model.GWord
import unnamed.UWord

/** Maps local words (with their event) to sync words and back. */
object WordMapper {
    /**
     * A null event type becomes source 0. addedAt is the event's time, not the word's own
     * createTime.
     */
    fun toUWord(eventWord: EventWord): UWord = UWord(
        text = eventWord.word.text,
        type = eventWord.word.wordType,
        source = eventWord.type ?: 0,
        category = eventWord.name,
        addedAt = eventWord.timeInMillis,
        flag = eventWord.word.flag,
        pinyin = eventWord.word.pinyin,
        meaning = eventWord.word.meaning,
    )

    fun toGWord(uWord: UWord): GWord = GWord().apply {
        text = uWord.text
        wordType = uWord.type
        // Takes addedAt, so a word round-tripped through toUWord gets its event's time as
        // createTime. id and eventId stay as GWord() sets them.
        createTime = uWord.addedAt
        updateGWord(this, uWord)
    }

    fun updateGWord(gWord: GWord, uWord: UWord) {
        gWord.flag = uWord.flag
        gWord.pinyin = uWord.pinyin
        gWord.meaning = uWord.meaning
    }
}
