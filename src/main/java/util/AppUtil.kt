/*
 * Exposes the build's version name to Java callers as a static method.
 */
package util

import app.core.BuildConfig

object AppUtil {
    @JvmStatic
    fun getVersionName(): String = BuildConfig.VERSION_NAME
}
