/*
 * Buffers the response body into bytes and returns a SavedHttpCall.
 */
package http.call

import io.ktor.utils.io.core.readBytes

suspend fun HttpCall.save(): HttpCall {
    val body = response.content.readRemaining().readBytes()

    return SavedHttpCall(client, request, response, body)
}
