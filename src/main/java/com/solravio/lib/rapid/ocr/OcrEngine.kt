/*
 * Loads the native library once, when the class is first initialized, and forwards each detect
 * call to native code with the doAngle flag the instance holds, so setDoAngle affects only calls
 * made after it.
 */
package com.solravio.lib.rapid.ocr

import android.content.Context
import android.graphics.Bitmap

/**
 * The text-recognition engine (native library "RapidOcr"): finds the text lines of a bitmap,
 * recognises them and draws their boxes into the output bitmap.
 */
@Suppress("UNUSED_PARAMETER")
class OcrEngine(context: Context) {
    companion object {
        init {
            System.loadLibrary("RapidOcr")
        }
    }

    /** Whether each line is also classified as upright or upside down before recognition. */
    private var doAngle = false

    fun setDoAngle(doAngle: Boolean) {
        this.doAngle = doAngle
    }

    fun detect(input: Bitmap, output: Bitmap, maxSideLen: Int): OcrResult =
        detect(input, output, maxSideLen, doAngle)

    private external fun detect(input: Bitmap, output: Bitmap, maxSideLen: Int, doAngle: Boolean): OcrResult
}
