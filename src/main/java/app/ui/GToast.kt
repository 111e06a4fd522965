/*
 * Shows toasts with a custom layout and reuses one Toast per Context, so a new message replaces
 * the text of the toast already kept for that context. The public methods resolve string resources
 * and pass everything to show, which does its work inside CoroutineLauncher.launch. A null context
 * falls back to the application from BaseApp.get().
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.config2.R
import com.solravio.lib.base.BaseApp
import coroutine.CoroutineLauncher
import java.lang.ref.WeakReference

object GToast {
    /**
     * 每个 Context 对应的 Toast
     */
    private val toastMap: MutableMap<WeakReference<Context>, Toast> = mutableMapOf()

    fun showShort(context: Context? = null, message: String) {
        show(context, message, false)

    }

    fun showLong(context: Context? = null, message: String) {
        show(context, message, true)
    }


    fun showResLong(context: Context? = null, @StringRes resId: Int) {
        showResId(context, resId, true)
    }


    fun showResShort(context: Context? = null, @StringRes resId: Int) {
        showResId(context, resId, false)
    }

    private fun showResId(context: Context?, @StringRes message: Int, isLong: Boolean) {
        val ctxWrapper = context ?: BaseApp.get()
        // Resolves the string through ctxWrapper, which is the application when context is null,
        // but passes the original context on; show applies the same fallback.
        show(context, ctxWrapper.resources.getString(message), isLong)
    }

    private fun show(context: Context?, message: String, isLong: Boolean) {
        // Runs through CoroutineLauncher, so Toast creation and show happen on the main thread.
        CoroutineLauncher.launch {
            val app = context ?: BaseApp.get()
            // Drops entries whose context has been collected, so their toasts are released.
            toastMap.keys.removeAll { it.get() == null }
            // WeakReference does not override equals, so entries are scanned and matched on the
            // referent instead of looked up by key.
            val pairToast = toastMap.entries.firstOrNull { it.key.get() == app }
            var toast = pairToast?.value
            if (toast == null) {
                // The Toast and its view are built from applicationContext, while the map key
                // stays the caller's context.
                toast = Toast(app.applicationContext).apply {
                    val toastView = View.inflate(app.applicationContext, R.layout.toast_view, null)
                    view = toastView

                    toastView.findViewById<TextView>(R.id.toast_message)?.text = message
                    // toast is still null here, so no gravity is applied
                    toast?.setGravity(0, 0, 0)
                    toastMap[WeakReference(app)] = this
                }
            }
            // Sets the text again so a reused toast shows the new message; duration is also reset
            // on every call.
            toast?.view?.findViewById<TextView>(R.id.toast_message)?.text = message
            toast?.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast?.show()
        }


    }
}
