/*
 * Empty type with no fields or methods, so instances carry no data.
 */
package com.solravio.lib.rapid.ocr;

public class OcrOutput {
}
