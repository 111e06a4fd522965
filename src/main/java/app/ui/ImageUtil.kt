/*
 * Guards recycle, so a null or already-recycled bitmap is left alone.
 */
package app.ui

import android.graphics.Bitmap

object ImageUtil {
    /** Frees the bitmap's pixels unless it is null or already recycled. */
    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
