/*
 * Shows a BaseWebFragment filling the content view. Callers launch it through start, which packs a
 * title, a URL and an account flag into the intent. initViews shows the fragment restored under
 * "BaseWebFragment" when there is one. Otherwise it builds a new one whose arguments carry the
 * title and URL, plus the signed-in account's openId, display name and avatar URL when the flag is
 * set, then adds it.
 */
package com.solravio.module.dictation.module.misc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.auth.AccountManager
import app.config2.BaseWebFragment
import com.solravio.lib.base.BaseActivity

class WebViewActivity : BaseActivity() {
    companion object {
        /**
         * accountRequire defaults to false, so callers that omit it get a page with no account
         * arguments.
         */
        fun start(context: Context, title: String, url: String, accountRequire: Boolean = false) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("args_title", title)
            intent.putExtra("args_url", url)
            intent.putExtra("args_account_require", accountRequire)

            context.startActivity(intent)
        }
    }


    private var fragment: BaseWebFragment? = null

    override fun initViewModel() {

    }

    override fun initViews() {

        val findFragmentByTag = supportFragmentManager.findFragmentByTag("BaseWebFragment")

        if (null != findFragmentByTag) {
            // The field keeps a reference to the restored fragment, which stays attached and
            // is shown on the next line.
            fragment = findFragmentByTag as BaseWebFragment

            // Showing the restored fragment undoes any earlier hide, so it is visible again after
            // recreation.
            supportFragmentManager.beginTransaction().show(findFragmentByTag).commit()

        } else {
            if (null == fragment) {
                fragment = BaseWebFragment().apply {
                    val bundle = Bundle()
                    bundle.putString(
                        "args_title",
                        intent.getStringExtra("args_title")
                    )
                    // A missing "args_url" extra is stored as null.
                    bundle.putString(
                        "args_url",
                        intent.getStringExtra("args_url")
                    )
                    // Account fields are added only when the flag is set and AccountManager
                    // returns an account. If either check fails, the three keys are absent from
                    // the bundle.
                    if (intent.getBooleanExtra("args_account_require", false)) {
                        AccountManager.getAccount()?.let { _account ->
                            bundle.putString("args_openid", _account.openId)
                            bundle.putString("args_nick", _account.displayName)
                            bundle.putString("args_avatar", _account.avatarUrl)
                        }
                    }

                    arguments = bundle

                }
            }
            // The add uses the same tag as the lookup, so a recreated activity finds this instance
            // instead of adding a second one.
            fragment?.let { _fragment ->
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, _fragment, "BaseWebFragment")
                    .commit()
            }
        }
    }
}
