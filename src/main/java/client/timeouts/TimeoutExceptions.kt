package client.timeouts

import io.ktor.utils.io.i_2
import io.ktor.utils.io.k_2
import io.ktor.utils.io.l_2
import io.ktor.utils.io.u_2
import jm.i1_2
import jm.l0_2
import kotlinx.coroutines.u0_2
import wl.h_2

@l0_2
fun u0_2.mapInputEngineExceptions(input: i_2, request: h_2): i_2 {
    // Returns the input as-is when i1_2.a.d() holds; otherwise copies it into a new mapped
    // channel.
    if (i1_2.a.d()) return input
    val channel = createMappedChannel(request)
    u_2.p(this, channel = channel) {
        try {
            k_2.c(input, channel)
        } catch (cause: Throwable) {
            input.b(cause)
        }
    }
    return channel
}

@l0_2
fun u0_2.mapOutputEngineExceptions(output: l_2, request: h_2): l_2 {
    if (i1_2.a.d()) return output
    val channel = createMappedChannel(request)
    // Copy failures are passed to the mapped channel.
    u_2.p(this, channel = channel) {
        try {
            k_2.c(channel, output)
        } catch (cause: Throwable) {
            channel.f(cause)
        }
    }
    return channel
}
