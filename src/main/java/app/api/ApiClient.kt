/*
 * Retrofit interface for the word sync endpoints. The service is created once, on first use, from
 * the base URL through OkHttpProvider and is shared through the companion. queryWords sends the
 * token and a time range as query parameters, and pushWords posts a PushBody as the request body;
 * both return a Flowable of ApiResponse.
 */
package app.api

import app.ui.OkHttpProvider
import auth.ApiResponse
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.UWord

/** The word sync API: query the account's words of a time range, push inserts/updates/deletes. */
interface ApiClient {

    @GET("word/query")
    fun queryWords(
        @Query("token") token: String,
        @Query("start") start: Long,
        @Query("end") end: Long
    ): Flowable<ApiResponse>

    @POST("word/push")
    fun pushWords(@Body body: PushBody): Flowable<ApiResponse>

    /**
     * Each list is serialized as given, and an empty list carries no words for that kind of
     * change.
     */
    class PushBody {
        var token: String = ""
        var insert: List<UWord> = emptyList()
        var update: List<UWord> = emptyList()
        var delete: List<UWord> = emptyList()
    }

    companion object {
        private const val BASE_URL = "https://api.example"

        /**
         * by lazy builds the service on first access, and every later call reuses it.
         */
        private val service: ApiClient by lazy {
            OkHttpProvider.service(BASE_URL, ApiClient::class.java)
        }

        fun instance(): ApiClient = service

        fun queryWords(token: String, start: Long, end: Long): Flowable<ApiResponse> =
            service.queryWords(token, start, end)
    }
}
