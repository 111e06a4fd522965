package auth

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in through the WeChat OpenSDK. The app registers its id with WeChat once privacy
 * consent is given, and drops the registration when the main screen goes.
 */
object WeChatAuth {
    private const val APP_ID = "YOUR_WEIXIN_APP_ID"

    private var api: IWXAPI? = null

    fun register(context: Context) {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)
        api = wxApi
        wxApi.registerApp(APP_ID)
    }

    fun unregister(context: Context) {
        api?.unregisterApp()
        api = null
    }
}
