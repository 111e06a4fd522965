/*
 * Runs the WeChat sign-in flow over the WeChat OpenSDK and two blocking HTTP calls. register must
 * run before login, because login sends nothing while api is null. handleCode runs on GScope: it
 * swaps the code for an access token, uses that token and the openid to fetch the profile, and
 * stores the account. Every failure, including a missing code, an empty result or an exception,
 * ends in handleError, which only logs.
 */
package auth

import account.UserAccount
import android.annotation.SuppressLint
import android.content.Context
import app.auth.AccountManager
import app.ui.Logger
import app.ui.OkHttpProvider
import auth.model.AccessToken
import auth.model.UserInfo
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import scope.GScope

/**
 * WeChat sign-in: login() asks the WeChat app for an authorisation code; WXEntryActivity hands the
 * code to handleCode, which exchanges it for an access token and the user's profile and keeps the
 * account in AccountManager.
 */
object WeChatAuth {
    private const val TAG = "WeChatAuth"

    // Same keys as ShareManager.initPlatforms.
    const val APP_ID = "YOUR_WEIXIN_APP_ID"
    private const val APP_SECRET = "YOUR_WEIXIN_APP_SECRET"
    private const val BASE_URL = "https://api.weixin.qq.com"

    /**
     * Built from the application context, so this static reference holds no activity.
     */
    @SuppressLint("StaticFieldLeak")
    private var api: IWXAPI? = null
    private val gson = Gson()

    fun register(context: Context) {
        // The API is created only once; later calls do nothing until unregister clears it.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true).apply {
                registerApp(APP_ID)
            }
        }
    }

    fun unregister(context: Context) {
        api?.unregisterApp()
        api = null
    }

    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state carries the send time; handleCode only logs it and checks nothing against it.
        req.state = "dictation_" + System.currentTimeMillis()
        // sent is false when WeChat refuses the request or when register has not run.
        val sent = api?.sendReq(req) ?: false
        Logger.d(TAG, "login() sent = $sent")
    }

    fun handleCode(code: String?, state: String?) {
        Logger.d(TAG, "handleCode(state = $state)")
        if (code.isNullOrEmpty()) {
            handleError()
            return
        }
        GScope.launch {
            try {
                val token = get(
                    "$BASE_URL/sns/oauth2/access_token".toHttpUrl().newBuilder()
                        .addQueryParameter("appid", APP_ID)
                        .addQueryParameter("secret", APP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code")
                        .build().toString(),
                    AccessToken::class.java
                )
                val info = get(
                    "$BASE_URL/sns/userinfo".toHttpUrl().newBuilder()
                        .addQueryParameter("access_token", token.accessToken)
                        .addQueryParameter("openid", token.openid)
                        .build().toString(),
                    UserInfo::class.java
                )
                // An empty token or openid counts as failure, and then no account is stored.
                if (token.accessToken.isEmpty() || info.openid.isEmpty()) {
                    handleError()
                    return@launch
                }
                AccountManager.setAccount(
                    UserAccount(
                        uid = info.unionid.ifEmpty { info.openid },
                        token = token.accessToken,
                        openId = info.openid,
                        displayName = info.nickname,
                        avatarUrl = info.headImgUrl,
                    )
                )
            } catch (e: Exception) {
                Logger.e(e)
                handleError()
            }
        }
    }

    fun handleError() {
        Logger.w(TAG, "WeChat login failed or cancelled")
    }

    private fun <T> get(url: String, type: Class<T>): T {
        // A blocking call, made inside the coroutine; use closes the response after the body is
        // read. A missing or non-JSON body throws into handleCode's catch.
        OkHttpProvider.client().newCall(Request.Builder().url(url).build()).execute().use { rsp ->
            return gson.fromJson(rsp.body!!.string(), type)
        }
    }
}
