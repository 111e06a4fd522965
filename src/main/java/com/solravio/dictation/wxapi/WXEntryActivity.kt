/*
 * Receives WeChat SDK callbacks on top of the Umeng callback activity. It logs lifecycle calls and
 * incoming requests. For login-authorization responses it passes the outcome to WeChatAuth: the
 * code and state when the user approves, or an error call otherwise. Every override ends by
 * calling the super implementation, so the base class still sees each event after the logging and
 * auth handling.
 */
package com.solravio.dictation.wxapi

import android.content.Intent
import android.os.Bundle
import app.ui.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity
import auth.WeChatAuth

/**
 * 微信回调页：记录请求日志，并把登录授权结果交给 WeChatAuth 处理。
 */
class WXEntryActivity : WXCallbackActivity() {

    companion object {
        const val TAG = "WXEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: android.content.Intent?) {
        Logger.d(TAG, "onNewIntent()")
        super.onNewIntent(intent)
    }

    override fun onReq(request: BaseReq) {
        Logger.d(TAG, "[onReq] Weixin req = $request")
        // Only these two request types get an extra info log; any other type matches no branch and
        // goes straight on to super.
        when (request.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> Logger.i(
                TAG,
                "[onReq] COMMAND_GETMESSAGE_FROM_WX",
            )
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> Logger.i(
                TAG,
                "[onReq] COMMAND_SHOWMESSAGE_FROM_WX",
            )
        }
        super.onReq(request)
    }

    override fun onResp(response: BaseResp) {
        Logger.d(TAG, "WXApi onResp = $response")
        // The safe cast lets only SendAuth.Resp responses reach WeChatAuth; every other response
        // type is logged and passed to super untouched.
        val resp = response as? SendAuth.Resp
        if (resp != null) {
            // The error code is read from the base response, which is the same object as resp; any
            // code other than ERR_OK, such as a user cancel, ends in handleError with no details
            // passed along.
            if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                val code = resp.code
                val state = resp.state
                WeChatAuth.handleCode(code, state)
            } else {
                WeChatAuth.handleError()
            }
        }
        // Runs after WeChatAuth has been called, for authorized, failed and non-auth responses
        // alike.
        super.onResp(response)
    }
}
