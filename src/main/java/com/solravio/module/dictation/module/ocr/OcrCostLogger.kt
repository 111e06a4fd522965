/*
 * Logs how long OCR took and the result it returned. The start time comes from BitmapOcrMapper
 * earlier in the same chain, which must set it first.
 */
package com.solravio.module.dictation.module.ocr

import app.ui.Logger
import com.solravio.lib.rapid.ocr.OcrResult
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class OcrCostLogger<T>(val startTime:Ref.LongRef):Consumer<OcrResult>{
    override fun accept(t: OcrResult) {

        // The elapsed time is now minus the shared start time; for example a start of 1000 and a
        // current time of 1350 gives 350 ms.
        Logger.log(
            OCRFragment.FRAGMENT_TAG,
            "OCR costTime = ${System.currentTimeMillis() - startTime.element}"
        )
        Logger.log(
            OCRFragment.FRAGMENT_TAG,
            "Result = $t"
        )
    }
}
