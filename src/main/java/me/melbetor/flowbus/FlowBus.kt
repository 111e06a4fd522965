/*
 * Each event class gets its own shared flow, created on first use by post, forEvent, getLastEvent,
 * dropEvent or a receiver. Each flow replays one event and buffers up to 256 more for collectors
 * that are slow.
 */
package me.melbetor.flowbus

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Event bus over one shared flow per event class. The last event posted with `retain = true` is
 * kept and handed to receivers that subscribe later (unless they skip retained events).
 */
open class FlowBus {

    /**
     * getOrPut on a ConcurrentMap may run the factory twice during a race, but only one flow is
     * ever stored for a class.
     */
    private val flows = ConcurrentHashMap<Class<*>, MutableSharedFlow<Any>>()

    fun <T : Any> forEvent(clazz: Class<T>): MutableSharedFlow<Any> =
        flows.getOrPut(clazz) { MutableSharedFlow(replay = 1, extraBufferCapacity = 256) }

    /**
     * Posts [event] to the receivers of its class; with [retain] false later receivers don't get
     * it.
     */
    fun <T : Any> post(event: T, retain: Boolean = true) {
        val flow = forEvent(event.javaClass)
        flow.tryEmit(event)
        if (!retain) {
            // Current collectors still receive the event, because it was emitted first; clearing
            // the cache only stops later subscribers and getLastEvent from seeing it.
            flow.resetReplayCache()
        }
    }

    /** The retained event of [clazz], if any. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getLastEvent(clazz: Class<T>): T? = forEvent(clazz).replayCache.lastOrNull() as T?

    /** Forgets the retained event of [clazz]. */
    fun <T : Any> dropEvent(clazz: Class<T>) {
        forEvent(clazz).resetReplayCache()
    }
}
