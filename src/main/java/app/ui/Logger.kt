/*
 * Sends all app logging to android.util.Log, using a default tag when none is given. The many
 * aliases, such as debug, log, info, warn, error and exception, all fold into v, d, i, w and e, so
 * every name at one level behaves the same.
 */
package app.ui

import android.content.Context
import android.util.Log

/**
 * App-wide log front: debug/info levels are written only when [setup] was called with
 * isApkDebug = true; warnings and errors are always written.
 */
object Logger {
    private const val DEFAULT_TAG = "Dictation"

    @Volatile
    private var debug = false

    @JvmStatic
    fun setup(context: Context, isApkDebug: Boolean) {
        debug = isApkDebug
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        // toString() on a null message gives the text "null" instead of failing.
        if (debug) Log.v(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (debug) Log.d(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (debug) Log.i(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) = i(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.w(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String?, msg: String?, tr: Throwable? = null) = w(tag, msg, tr)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.e(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    /**
     * The throwable's message becomes the text; a throwable with no message logs "null" along with
     * its stack trace.
     */
    @JvmStatic
    fun e(tag: String?, tr: Throwable?) = e(tag, tr?.message, tr)

    @JvmStatic
    fun e(tr: Throwable?) = e(DEFAULT_TAG, tr)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: String?, tr: Throwable? = null) = e(tag, msg, tr)

    @JvmStatic
    fun error(tag: String?, tr: Throwable?) = e(tag, tr)

    @JvmStatic
    fun error(tr: Throwable?) = e(tr)

    @JvmStatic
    fun exception(tag: String?, tr: Throwable?) = e(tag, tr)

    @JvmStatic
    fun exception(tr: Throwable?) = e(tr)

    @JvmStatic
    fun stackTrace(tr: Throwable?) = e(tr)

    @JvmStatic
    fun logThrowable(tr: Throwable?) = e(tr)
}
