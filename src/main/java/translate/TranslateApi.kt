package translate

import app.translate.TranslateResult
import app.ui.OkHttpProvider
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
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
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(OkHttpProvider.client())
                .build()
                .create(TranslateApi::class.java)
        }

        fun translate(word: String): Observable<TranslateResult> = api.query(word, "en", "zh-CHS")
    }
}
