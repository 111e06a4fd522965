/*
 * Compares sync words. same ignores flag, pinyin, meaning and category, while equal relies on
 * UWord's equals.
 */
package app.dictation.repository

import app.ui.DateUtil
import unnamed.UWord

/** same: one word (text, type, event type and day); equal: also the same marks and content. */
object UWordComparator {
    fun same(a: UWord, b: UWord): Boolean =
        a.text == b.text && a.type == b.type && a.source == b.source && DateUtil.sameDay(a.addedAt, b.addedAt)

    fun equal(a: UWord, b: UWord): Boolean = a == b
}
