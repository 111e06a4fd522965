package app.ui

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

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
                    val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .build()
    }

    @JvmStatic
    fun client(): OkHttpClient = client
}
