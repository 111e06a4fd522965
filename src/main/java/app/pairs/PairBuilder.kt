/*
 * Supplies a reusable two-argument function that pairs its arguments, first then second.
 */
package app.pairs

import kotlin.jvm.internal.Lambda

class PairBuilder : (Any?, Any?) -> Pair<Any?, Any?>,
    Lambda<Pair<Any?, Any?>>(2) {
    override fun invoke(p1: Any?, p2: Any?) = (p1 to p2)

    companion object {
        val instance = PairBuilder()
    }
}
