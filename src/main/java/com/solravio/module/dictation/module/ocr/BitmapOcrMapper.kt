package com.solravio.module.dictation.module.ocr

import android.graphics.Bitmap
import app.ui.ImageUtil
import app.ui.Logger
import com.solravio.lib.rapid.ocr.OcrFlow
import com.solravio.lib.rapid.ocr.OcrResult
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class BitmapOcrMapper<T,R>(val startTime:Ref.LongRef):Function<Bitmap, OcrResult>{
    override fun apply(source: Bitmap): OcrResult {
        // Written here and read by OcrCostLogger, so the logged cost covers only the OCR step, not
        // the image load.
        startTime.element = System.currentTimeMillis()
        Logger.log(
            OCRFragment.FRAGMENT_TAG,
            "OCR start, bitmap width = ${source.width}, height = ${source.height}"
        )
        // OCR gets the source plus a separate mutable copy as the destination (the engine draws
        // its boxes there); the copy is recycled right after, while the source stays on screen.
        val dest = source.copy(Bitmap.Config.ARGB_8888, true)
        val result = OcrFlow.ocr(source, dest)
        ImageUtil.recycle(dest)
        return result
    }

}
