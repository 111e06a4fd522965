/*
 * A Room result holder: the event columns are plain fields and the word columns fill an embedded
 * GWord.
 */
package com.solravio.module.dictation.data.model

import androidx.room.Embedded

/**
 * One row of a gwords/gevents join: the word plus the time, type and name of its event. type and
 * name stay null when a query does not select them.
 */
class EventWord {
    var timeInMillis: Long = 0
    var type: Int? = null
    var name: String? = null

    @Embedded
    var word: GWord = GWord()
}
