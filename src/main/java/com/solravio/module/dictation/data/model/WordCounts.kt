/*
 * A result holder for a per-event count query; all three counts start at zero.
 */
package com.solravio.module.dictation.data.model

/**
 * Word counts of one event: all words, those marked correct (flag 1) and those marked wrong
 * (flag 2).
 */
class WordCounts {
    var totalCount: Int = 0
    var correctCount: Int = 0
    var incorrectCount: Int = 0
}
