/*
 * Builds a TTS request url for a text and voice, adding a token that comes from AliTokenProvider
 * and is reused until it is close to expiry. The mutex makes concurrent callers share one fetch:
 * the first caller refreshes the token while the others wait, and they then find the fresh token
 * cached.
 */
package app.tokens

import android.net.Uri
import app.ui.Logger
import auth.AuthResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the Aliyun NLS TTS url for a text and voice, with a token from [AliTokenProvider] that is
 * kept until shortly before its ExpireTime.
 */
object TokenService {
    const val TAG = "TokenService"
    const val TTS_URL = "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/tts"
    const val APP_KEY = "YOUR_APP_KEY"
    const val FORMAT = "wav"
    const val SAMPLE_RATE = 16000
    const val VOLUME = 50

    private val mutex = Mutex()
    private var token: AuthResult.Token? = null

    private suspend fun token(): String = mutex.withLock {
        val cached = token
        // expireTime is counted in seconds, hence the times 1000. A cached token is reused only
        // while more than 60 seconds of it remain, so a url is never built with a token that is
        // about to lapse.
        if (cached != null && cached.expireTime * 1000 > System.currentTimeMillis() + 60_000) {
            return cached.id
        }
        val result = AliTokenProvider.INSTANCE.fetchToken()
        val fresh = result?.token
        // A failed or empty fetch throws out of fetchAudioUri, and nothing new is cached.
        if (fresh == null || fresh.id.isEmpty()) {
            throw RuntimeException("No TTS token: ${result?.errMsg}")
        }
        Logger.d(TAG, "token expires at ${fresh.expireTime}")
        token = fresh
        fresh.id
    }

    suspend fun fetchAudioUri(text: String, voice: String): Uri {
        // speech_rate runs from -500 to 500, 0 being normal speed; playback speed is applied by
        // the player, so the audio is asked for at normal speed and stays cacheable.
        return Uri.parse(TTS_URL).buildUpon()
            .appendQueryParameter("appkey", APP_KEY)
            .appendQueryParameter("token", token())
            .appendQueryParameter("text", text)
            .appendQueryParameter("voice", voice)
            .appendQueryParameter("format", FORMAT)
            .appendQueryParameter("sample_rate", SAMPLE_RATE.toString())
            .appendQueryParameter("volume", VOLUME.toString())
            .appendQueryParameter("speech_rate", "0")
            .appendQueryParameter("pitch_rate", "0")
            .build()
    }
}
