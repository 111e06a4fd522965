/*
 * The callbacks arrive as a start, then any number of drags, then an end, and all of them use the
 * same 0..1 coordinates.
 */
package gesture

/**
 * A drag over a view's image, in fractions (0..1) of the shown image; onDragStart returns whether
 * the listener takes this drag (then onDrag and onDragEnd follow).
 */
interface OnViewDragInterceptListener {
    fun onDragStart(x: Float, y: Float): Boolean

    fun onDrag(x: Float, y: Float)

    fun onDragEnd(x: Float, y: Float)
}
