/*
 * A single-method handle that a caller keeps in order to end a subscription later.
 */
package eventbus

/**
 * A running subscription to bus events; [cancel] stops its deliveries.
 */
interface Subscription {
    fun cancel()
}
