/*
 * Routes every OCR call through one lazily built, shared engine with angle detection enabled.
 */
package com.solravio.lib.rapid.ocr

import android.graphics.Bitmap
import com.solravio.lib.base.BaseApp

object OcrFlow {
    private val TAG = OcrFlow::class.java.simpleName

    private val ocrEngine by lazy {
        OcrEngine(BaseApp.get()).apply {
            setDoAngle(true)
        }
    }

    fun ocr(inBitmap: Bitmap, outBitmap: Bitmap): OcrResult {
        // The longer side is passed as the limit, e.g. 1920 for a 1080x1920 bitmap.
        val maxSideLen = maxOf(inBitmap.width, inBitmap.height)
        return ocrEngine.detect(inBitmap, outBitmap, maxSideLen)
    }
}
