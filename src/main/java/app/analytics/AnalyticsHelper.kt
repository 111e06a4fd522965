/*
 * Registers the share platforms by delegating to ShareManager. It keeps no state of its own, so
 * each call invokes initPlatforms again.
 */
package app.analytics

import android.content.Context
import app.share.ShareManager

/**
 * Set up once the statistics SDK is initialised after consent: registers the share platforms'
 * keys, which the share calls and the WeChat callback screen read.
 */
object AnalyticsHelper {
    fun init(context: Context) {
        ShareManager.INSTANCE.initPlatforms(context)
    }
}
