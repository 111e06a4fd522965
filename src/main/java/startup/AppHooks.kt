/*
 * attach has an empty body, so calling it has no effect.
 */
package startup

import android.app.Application

/**
 * Work that must run as soon as the application's base context is attached, before any
 * ContentProvider or onCreate. Nothing needs it from API 21 on (no multidex install).
 */
object AppHooks {
    fun attach(app: Application) {
    }
}
