package com.solravio.lib.rapid.ocr

/**
 * What the engine found in one image: its text blocks (one per text line), top to bottom.
 */
data class OcrResult(val textBlocks: List<TextBlock>) : OcrOutput()
