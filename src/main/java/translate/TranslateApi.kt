/*
 * Sends a word as q to api/translate with fixed from and to codes and returns the parsed result as
 * an Observable. The service comes from OkHttpProvider.service on the first translate call,
 * through lazy, and is reused on every call after.
 */
package translate

import app.translate.TranslateResult
import app.ui.OkHttpProvider
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Translation server (Youdao-style result): English word to Chinese.
 */
interface TranslateApi {

    @GET("api/translate")
    fun query(
        @Query("q") q: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Observable<TranslateResult>

    companion object {
        private const val BASE_URL = "https://api.example/"

        private val api: TranslateApi by lazy {
            OkHttpProvider.service(BASE_URL, TranslateApi::class.java)
        }

        fun translate(word: String): Observable<TranslateResult> = api.query(word, "en", "zh-CHS")
    }
}
