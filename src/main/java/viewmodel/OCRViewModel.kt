/*
 * Holds the latest OCR result in one MutableLiveData, handed out writable by getOcrLiveData and
 * read-only by result. A language flag starts as Chinese and changes only through setChinese, and
 * isNoSpaceLang reports it unchanged.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solravio.lib.rapid.ocr.OcrResult

/**
 * The OCR screen's view model, shared by OCRFragment (which sets the result) and its word sheet
 * (which shows it): both get it from the fragment's store.
 */
class OCRViewModel : ViewModel() {
    private val ocrLiveData = MutableLiveData<OcrResult>()
    private var isChinese = true

    fun setChinese(isChinese: Boolean) {
        this.isChinese = isChinese
    }

    /** Chinese is written without spaces, so picked words are joined with "" instead of " ". */
    fun isNoSpaceLang(): Boolean = isChinese

    fun getOcrLiveData(): MutableLiveData<OcrResult> = ocrLiveData

    fun result(): LiveData<OcrResult> = ocrLiveData
}
