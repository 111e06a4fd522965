package app.ui

import android.graphics.Bitmap

object ImageUtil {
    /** Frees the bitmap's pixels now; null or already recycled bitmaps are left alone. */
    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
