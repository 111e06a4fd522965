/*
 * Hosts a WebView page taken from fragment arguments: URL, title and an optional openid with nick
 * and avatar. When an openid is present, the page opens with a form-encoded POST of those three
 * values; otherwise it opens with a plain GET, and a refresh reloads the same way. Page progress
 * drives the SwipeRefreshLayout spinner. Back presses step through WebView history before
 * finishing the activity. When the page asks for a file, an image chooser opens, and the picked
 * URIs return through the stored filePathCallback in onActivityResult. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.config2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.Logger
import app.ui.binding.WebPageBinding
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import coroutine.CoroutineLauncher
import java.net.URLEncoder

open class BaseWebFragment : BaseFragment() {

    companion object {
        /**
         * Marks the chooser launch so that onActivityResult can tell its result apart from others.
         */
        const val FILE_CHOOSER_REQUEST_CODE = 100
        const val TAG3 = "BaseWebFragment"
        const val ARG_TITLE = "args_title"
        const val ARG_URL = "args_url"
        const val ARG_ACCOUNT_REQUIRE = "args_account_require"
        const val ARG_OPENID = "args_openid"
        const val ARG_NICK = "args_nick"
        const val ARG_AVATAR = "args_avatar"
    }

    /**
     * These four fields are filled from arguments in onCreate and read when the page loads.
     */
    private var url: String? = null

    private var openId: String? = null

    private var nick: String? = null

    private var avatar: String? = null


    private var binding: WebPageBinding? = null

    private fun requireBinding(): WebPageBinding {
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        return binding!!
    }

    private fun buildPostParams(): String {
        // Each value is URL-encoded as UTF-8, and a null is sent as the text "null". Example: nick
        // "A B", avatar null, openId "x1" gives "nickname=A+B&avatar=null&openid=x1".
        fun enc(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")
        return "nickname=${enc(nick)}&avatar=${enc(avatar)}&openid=${enc(openId)}"
    }

    private fun loadWebPage() {
        // A null URL loads nothing. The POST body is the encoded parameter string as bytes.
        url?.let {
            if (openId.isNullOrEmpty()) {
                // no header
                requireBinding().webView.loadUrl(it)
            } else {
                val params = buildPostParams()
                requireBinding().webView.postUrl(it, params.toByteArray())

            }
        }
    }

    private fun clearWebView() {
        requireBinding().webView.clearHistory()
        requireBinding().webView.clearMatches()
        requireBinding().webView.clearFormData()
        requireBinding().webView.clearCache(true)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home item reaches the base class's onOptionsItemSelected.
        setHasOptionsMenu(true)
        url = arguments?.getString(ARG_URL)
        openId = arguments?.getString(ARG_OPENID)
        nick = arguments?.getString(ARG_NICK)
        avatar = arguments?.getString(ARG_AVATAR)

        // Without a URL there is nothing to show, so the host activity is finished.
        if (url.isNullOrEmpty()) {
            Logger.error(TAG3, "webUrl == null")
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here; the fragment manager adds the returned view to the
        // container.
        binding = WebPageBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    private fun getTitleArgument(): String {
        return arguments?.getString(ARG_TITLE) ?: ""
    }

    private fun canChildScrollUp2(swipeRefreshLayout: SwipeRefreshLayout, v: View?): Boolean {
        Logger.debug(TAG3, "canChildScrollUp(), wvWeb.scrollY = ${requireBinding().webView.scrollY}")
        // Example: scrollY 0 lets the pull start a refresh, while scrollY 1 gives the gesture to
        // the page.
        return requireBinding().webView.scrollY > 0
    }

    override fun onDestroyView() {
        // Clearing has to run while the WebView is still alive, before destroy. Nulling the
        // binding makes later callbacks that use binding?. do nothing.
        super.onDestroyView()
        clearWebView()
        requireBinding().webView.destroy()
        binding = null
    }

    private fun initRefresh() {
        requireBinding().swipeRefresh.setOnRefreshListener {
            loadWebPage()
        }

        // Refresh starts disabled, so the pull gesture does nothing unless something enables it
        // again.
        requireBinding().swipeRefresh.isEnabled = false

        // WebView 未滚动到顶部时不触发下拉刷新
        requireBinding().swipeRefresh.setOnChildScrollUpCallback { parent, child ->
            canChildScrollUp2(parent, child)
        }
    }

    override fun initView(view: View) {
        // The toolbar and refresh are set up before initWebView, because initWebView starts the
        // first page load.
        initToolbar()
        initRefresh()
        initWebView()
    }

    override fun onViewReady() {
    }

    private fun closeOnClick(view: View) {
        requireActivity().finish()
    }

    open fun initToolbar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.common_white)
            .titleBar(requireBinding().toolbar)
            .init()

        // The host must be a BaseActivity; otherwise this cast throws ClassCastException.
        activity?.let { a ->
            a as BaseActivity
            a.setSupportActionBar(requireBinding().toolbar)
            a.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            a.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        requireBinding().avatar.setOnClickListener { closeOnClick(it) }
        requireBinding().title.text = getTitleArgument()

        // 设置返回按钮点击后的相关逻辑
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 检查 WebView 是否能返回到之前的页面
                    if (requireBinding().webView.canGoBack()) {
                        requireBinding().webView.goBack()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.debug(TAG3, "onPageFinished()")
                // Uses a safe call on binding so a page finishing after the view is destroyed
                // changes nothing.
                CoroutineLauncher.launch {
                    // 页面加载完毕后隐藏原生 SwipeRefreshLayout 的进度条
                    binding?.swipeRefresh?.isRefreshing = false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.debug(TAG3, "onPageStarted()")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Logger.error(TAG3, "error = $error")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Logger.error(TAG3, errorResponse.toString())
            }


            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every link is loaded in this same WebView, and returning true stops the default
                // handling.
                super.shouldOverrideUrlLoading(view, url)
                url?.let { view?.loadUrl(it) }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.debug(TAG3, "shouldOverrideUrlLoading request = ${request?.url}")
                // The base version of this overload passes the request's URL to the string
                // overload above, so links still load in this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Logger.debug(TAG3, "onProgressChanged() progress = ${newProgress}")
                CoroutineLauncher.launch {
                    // Example: progress 40 shows the spinner, and 100 hides it.
                    binding?.swipeRefresh?.isRefreshing = newProgress < 100
                }
            }

            @SuppressLint("QueryPermissionsNeeded")
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Reset the filePathCallback
                this@BaseWebFragment.filePathCallback?.onReceiveValue(null)
                // The earlier pending request is answered with null first, so it does not wait
                // forever before the new one replaces it.
                this@BaseWebFragment.filePathCallback = filePathCallback

                // Create and configure the intent for file chooser
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*" // Allow only image files
                }

                // Optionally, provide additional intents (not used here)
                val initialIntents = arrayOfNulls<Intent>(0)

                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, intent)
                    putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
                }

                // Launched from the fragment, so the result comes back to this fragment's
                // onActivityResult with code 100.
                startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE)

                // Returning true tells the WebView that filePathCallback will be answered later.
                return true
            }
        }

        requireBinding().webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        requireBinding().webView.webViewClient = webViewClient
        requireBinding().webView.webChromeClient = webChromeClient

        url?.let {
            // The first load makes the same GET or POST choice as loadWebPage.
            if (openId.isNullOrEmpty()) {
                // 支持无 header 参数打开页面。
                requireBinding().webView.loadUrl(it)
            } else {
                val params = buildPostParams()
                requireBinding().webView.postUrl(it, params.toByteArray())

            }
        }
    }

    /**
     * Holds the page's pending file request between onShowFileChooser and onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Handle the returned Uris and pass them to the `filePathCallback`
                val clip = data?.clipData
                // A multi-pick result comes back in clipData; for example, three images give an
                // array of three. Otherwise the single data URI is used, and with no data at all
                // the page gets null.
                val uris = if (clip != null) Array(clip.itemCount) { clip.getItemAt(it).uri }
                else data?.dataString?.let { arrayOf(Uri.parse(it)) }
                filePathCallback?.onReceiveValue(uris)
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared so the same callback is not answered twice.
            this@BaseWebFragment.filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
