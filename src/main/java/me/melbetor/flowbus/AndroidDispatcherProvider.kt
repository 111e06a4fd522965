/*
 * Picks Dispatchers.Main when read on the main looper's thread, else Dispatchers.Default.
 */
package me.melbetor.flowbus

import android.os.Looper
import androidx.annotation.Keep
import eventbus.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * When on Android, provide the correct coroutine dispatcher.
 */
@Keep
class AndroidDispatcherProvider : DispatcherProvider {

    /**
     * Recomputed on every read, so the result follows the reading thread.
     */
    override val dispatcher: CoroutineDispatcher
        get() = if (Looper.myLooper() == Looper.getMainLooper()) {
            Dispatchers.Main
        } else {
            Dispatchers.Default
        }

}
