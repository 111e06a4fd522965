/*
 * Lets EventsReceiver take its delivery dispatcher from outside instead of fixing one itself.
 */
package eventbus

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives the dispatcher on which a bus delivers events to its receivers.
 */
interface DispatcherProvider {
    val dispatcher: CoroutineDispatcher
}
