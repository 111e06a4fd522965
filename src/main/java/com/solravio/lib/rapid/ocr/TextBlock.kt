package com.solravio.lib.rapid.ocr

import android.graphics.Point

/**
 * One detected text line: its box corners (clockwise from top left, in image pixels), the
 * detection score (0..1) and the recognised text.
 */
data class TextBlock(val boxPoint: List<Point>, val boxScore: Float, val text: String)
