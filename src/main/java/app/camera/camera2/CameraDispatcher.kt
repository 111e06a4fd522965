/*
 * Runs camera work as coroutines on the worker and returns each Job, so callers can cancel or
 * await it. scope() gives Java callers the object itself.
 */
package app.camera.camera2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The one worker thread every camera operation runs on, in the order it was launched. It is not
 * the main thread: opening a camera blocks it until the device callbacks arrive.
 */
object CameraDispatcher {
    private val worker by lazy { scope.Logger.create("CameraDispatcher") }

    @JvmStatic
    fun scope(): CameraDispatcher = this

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = worker.launch(block)
}
