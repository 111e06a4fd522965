/*
 * Owns the app's single OkHttpClient, created lazily on first use, and builds Retrofit services on
 * it. Every HTTP call therefore shares one connection pool and one interceptor, which can redirect
 * requests to another server.
 */
package app.ui

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one OkHttpClient of the app. When the system property [SERVER_PROPERTY] holds a base URL
 * (e.g. "http://127.0.0.1:8080"), every request's scheme, host and port are replaced by it, so
 * all server calls go to that (local stand-in) server.
 */
object OkHttpProvider {
    const val SERVER_PROPERTY = "dictation.server"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val server = System.getProperty(SERVER_PROPERTY)
                val request = chain.request()
                if (server.isNullOrEmpty()) {
                    chain.proceed(request)
                } else {
                    val base = server.toHttpUrl()
                    // Only scheme, host and port change, and path and query stay as they were. For
                    // example, a base of http on port 8080 turns an https request on port 443 into
                    // http on 8080.
                    val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .build()
    }

    /**
     * Each call to service builds a new Retrofit instance, but all of them use this same client.
     */
    @JvmStatic
    fun client(): OkHttpClient = client

    /** A Retrofit service of [type] on [baseUrl], with Gson and RxJava 3 calls, over the one client. */
    fun <T> service(
        baseUrl: String,
        type: Class<T>,
        callAdapter: CallAdapter.Factory = RxJava3CallAdapterFactory.create(),
    ): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(callAdapter)
        .client(client)
        .build()
        .create(type)
}
