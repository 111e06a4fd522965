/*
 * Fetches phonemes for a piece of text over HTTP. It also turns the RxJava Single into a suspend
 * call that returns the result or rethrows the error. The Retrofit service is built lazily on
 * first use.
 */
package com.solravio.lib.vits.tts.phonemizer

import android.annotation.SuppressLint
import app.ui.OkHttpProvider
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.http.GET
import retrofit2.http.Query

interface IPhonemizerApi {

    companion object {
        private const val TAG = "IPhonemizerApi"
        private const val API_URL = "https://api.example"
        private val apiService: IPhonemizerApi by lazy {
            OkHttpProvider.service(API_URL, IPhonemizerApi::class.java)
        }

        @SuppressLint("CheckResult")
        suspend fun phonemizer(text: String): PhonemizerRet = suspendCoroutine { continuation ->
            apiService.getPhonemizer(text).subscribe({ ret ->
                continuation.resume(ret)
            }, { throwable ->
                continuation.resumeWithException(throwable)
            })
        }
    }

    @GET("ai/phonemizer")
    fun getPhonemizer(@Query("text") text: String): Single<PhonemizerRet>
}
