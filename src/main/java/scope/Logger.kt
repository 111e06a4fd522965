/*
 * Each instance owns a started HandlerThread, a Handler on that thread's Looper and a supervisor
 * scope that dispatches through the Handler. launch and runWithScope run coroutines there, while
 * post puts plain blocks into the same queue. After quit() the thread ends and nothing new runs.
 * instance is a lazily made shared worker, and create makes separate ones.
 */
package scope

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * A named coroutine scope running on its own Looper thread (a HandlerThread of that name), so work
 * that needs a Looper (ExoPlayer, content observers) can run in it. A failing block is logged and
 * does not stop later blocks; cancel() stops the running blocks and the scope stays usable.
 */
class Logger private constructor(val name: String) {
    /**
     * The thread is started here because its looper is needed on the next line.
     */
    private val thread = HandlerThread(name).apply { start() }
    private val handler = Handler(thread.looper)
    private val errorHandler = CoroutineExceptionHandler { _, e -> app.ui.Logger.e(name, e) }
    private val scope = CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher(name) + errorHandler)

    fun handler(): Handler = handler

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs the block at once when called on this scope's thread, otherwise queues it there. */
    fun runWithScope(block: suspend CoroutineScope.() -> Unit): Job {
        // UNDISPATCHED runs the block inline until its first suspension; from any other thread the
        // block is queued on the Handler.
        val start = if (Looper.myLooper() == thread.looper) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT
        return scope.launch(start = start, block = block)
    }

    fun cancel() {
        // cancelChildren leaves the scope's own job active, unlike cancel, so launch keeps working
        // afterwards.
        scope.coroutineContext.cancelChildren()
    }

    /** Runs the block on this scope's thread, in order with the other posted blocks. */
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    /** Cancels the running blocks and ends the thread after the blocks already posted. */
    fun quit() {
        cancel()
        thread.quitSafely()
    }

    companion object {
        @JvmStatic
        val instance: Logger by lazy { Logger("GScopeWorker") }

        @JvmStatic
        fun create(name: String): Logger = Logger(name)
    }
}
