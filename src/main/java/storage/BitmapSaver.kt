/*
 * save scales only when a positive target size differs from the bitmap's own, writes a JPEG at
 * quality 95 under a generated name and recycles only its own scaled copy.
 */
package storage

import android.graphics.Bitmap
import app.ui.DeviceUtil
import app.ui.Logger
import java.io.File
import java.io.FileOutputStream

/** Writes camera photos as JPEG files into the app's camera folder. */
object BitmapSaver {
    private const val TAG = "BitmapSaver"

    /**
     * Saves the bitmap at width x height (scaled when its own size differs); the absolute path of
     * the file, or null when it could not be written. The given bitmap is left to the caller.
     */
    fun save(bitmap: Bitmap, width: Int, height: Int): String? {
        // A zero or negative width or height keeps the bitmap's own size.
        val out = if (width > 0 && height > 0 && (bitmap.width != width || bitmap.height != height)) {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } else {
            bitmap
        }
        return try {
            val file = File(DeviceUtil.cameraDir, DeviceUtil.createJpgName())
            FileOutputStream(file).use { out.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            file.absolutePath
        } catch (e: Exception) {
            Logger.e(TAG, e)
            null
        } finally {
            // Runs on both success and failure; the identity check keeps the caller's bitmap from
            // being recycled.
            if (out !== bitmap) out.recycle()
        }
    }
}
