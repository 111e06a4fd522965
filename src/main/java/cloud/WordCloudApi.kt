package cloud

import app.ui.OkHttpProvider
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Word-info server: pinyin, explanation, example and near words of a Chinese word.
 */
interface WordCloudApi {

    @GET("api/word/info")
    fun fetchWord(@Query("word") word: String): Observable<CloudWord>

    class CloudWord {
        @SerializedName("word")
        var word: String? = null

        @SerializedName("pinyin")
        var pinyin: String? = null

        @SerializedName("explain")
        var explain: String? = null

        @SerializedName("example")
        var example: String? = null

        @SerializedName("jin")
        var jin: String? = null
    }

    companion object {
        private const val BASE_URL = "https://api.example/"

        private val api: WordCloudApi by lazy {
            OkHttpProvider.service(BASE_URL, WordCloudApi::class.java, RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        }

        fun get(): WordCloudApi = api
    }
}
