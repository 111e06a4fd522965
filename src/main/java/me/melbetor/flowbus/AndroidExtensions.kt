package me.melbetor.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import eventbus.Subscription

/**
 * On `ON_STOP` of the given lifecycle owner cancels this subscription
 * and returns it for chaining.
 */
fun Subscription.disposeOnStop(lifecycleOwner: LifecycleOwner): Subscription {
    // The observer stays registered after cancelling, so a later ON_STOP of the same owner cancels
    // this subscription again.
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            cancel()
        }
    })
    return this
}

/**
 * Unsubscribes this receiver when the lifecycle owner is destroyed and returns it for chaining.
 */
fun EventsReceiver.bindLifecycle(lifecycleOwner: LifecycleOwner): EventsReceiver {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            unsubscribe()
        }
    })
    return this
}
