package unnamed

/**
 * A word as the sync API stores it: the word's text, type and marks, plus its event's time
 * (addedAt), type (source) and name (category).
 */
data class UWord(
    var text: String? = null,
    var type: Int = 0,
    var source: Int = 0,
    var category: String? = null,
    var addedAt: Long = 0,
    var flag: Int = 0,
    var pinyin: String? = null,
    var meaning: String? = null,
)
