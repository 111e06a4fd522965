/*
 * Keeps one collecting job per event class inside its own supervisor scope, launched on the
 * provider's dispatcher. subscribeTo cancels any earlier job for that class before it launches a
 * new one, so each class has at most one callback. unsubscribe() clears the map and swaps in a
 * fresh scope.
 */
package me.melbetor.flowbus

import eventbus.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Receives events of a [FlowBus]. Callbacks run on the dispatcher that [dispatcherProvider] gives
 * when subscribing (the main thread for a subscription made there).
 */
class EventsReceiver(
    private val bus: FlowBus,
    private val dispatcherProvider: DispatcherProvider = AndroidDispatcherProvider()
) {
    private val jobs = mutableMapOf<Class<*>, Job>()
    private var scope = CoroutineScope(SupervisorJob())

    /**
     * Calls [callback] with every event of [clazz] posted on the bus; with [skipRetained] false the
     * retained event is delivered first. A second subscription to the same class replaces the first.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> subscribeTo(
        clazz: Class<T>,
        skipRetained: Boolean = false,
        callback: suspend (event: T) -> Unit
    ): EventsReceiver {
        val flow = bus.forEvent(clazz)
        // drop skips as many items as the replay cache holds at subscription time, 0 or 1 because
        // FlowBus replays one, so only events posted afterwards reach the callback.
        val events = if (skipRetained) flow.drop(flow.replayCache.size) else flow
        jobs.remove(clazz)?.cancel()
        jobs[clazz] = scope.launch(dispatcherProvider.dispatcher) {
            events.collect { callback(it as T) }
        }
        return this
    }

    /** Stops the deliveries of [clazz]. */
    fun <T : Any> unsubscribe(clazz: Class<T>) {
        jobs.remove(clazz)?.cancel()
    }

    /** Stops all deliveries; the receiver can subscribe again afterwards. */
    fun unsubscribe() {
        jobs.clear()
        // Cancelling the scope stops every job at once; a cancelled scope cannot launch again, so
        // a new one replaces it.
        scope.cancel()
        scope = CoroutineScope(SupervisorJob())
    }
}
