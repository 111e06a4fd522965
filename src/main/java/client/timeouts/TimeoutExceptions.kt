/*
 * Wraps engine byte channels so that data passes through a channel built by createMappedChannel
 * for the given request, except on native platforms, where the original channel is returned
 * unchanged. Each wrapper starts a writer coroutine in the receiver scope that copies bytes
 * between the engine channel and the new channel.
 */
package client.timeouts

import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import io.ktor.util.PlatformUtils
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope

@InternalAPI
fun CoroutineScope.mapInputEngineExceptions(input: ByteReadChannel, request: HttpRequestData): ByteReadChannel {
    // Returns the input as-is when PlatformUtils.IS_NATIVE holds; otherwise copies it into a new mapped
    // channel.
    if (PlatformUtils.IS_NATIVE) return input
    val channel = createMappedChannel(request)
    writer(channel = channel) {
        try {
            input.copyAndClose(channel)
        } catch (cause: Throwable) {
            // A failed copy cancels the engine input with the same cause instead of rethrowing it.
            input.cancel(cause)
        }
    }
    return channel
}

@InternalAPI
fun CoroutineScope.mapOutputEngineExceptions(output: ByteWriteChannel, request: HttpRequestData): ByteWriteChannel {
    if (PlatformUtils.IS_NATIVE) return output
    val channel = createMappedChannel(request)
    writer(channel = channel) {
        try {
            channel.copyAndClose(output)
        } catch (cause: Throwable) {
            channel.close(cause)
        }
    }
    return channel
}
