/*
 * Adapts a MutableState into Compose's ProduceStateScope, so a producer coroutine can write the
 * state and wait for disposal.
 */
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ProduceStateScopeImpl<T>(
    private val state: MutableState<T>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<T>, MutableState<T> by state {
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            // Never resumes on its own; cancellation ends the wait, and finally then runs
            // onDispose.
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
