/*
 * A process-wide scope on Dispatchers.Main; launch() starts a block in it and returns its Job,
 * which the caller can cancel.
 */
package coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launches blocks on the main thread (views, toasts and UI callbacks); a failing block is logged
 * and does not stop later ones.
 */
object CoroutineLauncher {
    private const val TAG = "CoroutineLauncher"
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the handler receives
     * failures that no caller catches.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main +
            CoroutineExceptionHandler { _, e -> app.ui.Logger.e(TAG, e) }
    )

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
