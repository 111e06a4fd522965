package com.solravio.lib.render.opengl

import android.graphics.Bitmap

data class GTexture(
    val textureId: Int,
    val width: Int = -1,
    val height: Int = -1,
) {
    var bindingId: Int? = null
    var transformMatrix: FloatArray? = null

    companion object {
        init {
            // Loads the native library once when the class is first used, so the external pixel
            // functions resolve before any call.
            System.loadLibrary("baseGl")
        }

        fun ensureLibraryLoaded() {
            // Calling this method (even an empty one) makes the JVM load the class, which runs the static initializer
        }
    }

    external fun nativeCopyPixels(
        sourceId: Int,
        dst: Bitmap
    ): Int
    external fun nativeReadPixels(
        sourceId: Int,
        dst: Bitmap
    ): Int
}
