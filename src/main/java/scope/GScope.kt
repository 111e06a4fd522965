/*
 * Gives the whole process one coroutine scope on the Default dispatcher; launch starts independent
 * work, while launchSerial queues blocks on one shared mutex so they run one at a time, each with
 * a time limit.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object GScope {
    val dispatcher: CoroutineContext =
        EmptyCoroutineContext + Dispatchers.Default

    /**
     * A SupervisorJob, so one failing child does not cancel its siblings.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    private val serialMutex: Mutex by lazy {
        Mutex()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch {
            block.invoke(this)
        }
    }

    fun launchSerial(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch {
            serialMutex.withLock {
                // The 100000 ms (100 s) limit starts only once the lock is held, so time spent
                // waiting in the queue is not counted; on expiry the block is cancelled and
                // withLock releases the mutex to the next caller.
                withTimeout(100000) {
                    block()
                }
            }
        }
    }
}
