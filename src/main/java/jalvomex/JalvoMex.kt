/*
 * Posts a VitsText as JSON to a text-to-speech endpoint and exposes the server-sent event reply as
 * a cold Flow of VitsMessage. On each collection, an OkHttp SSE EventSource is opened whose
 * listener turns callbacks into messages: open becomes "start", each data event becomes a parsed
 * message tagged "data", and close becomes "finish" before the flow completes. A failure ends the
 * flow with the throwable.
 */
package jalvomex

import android.util.Log
import app.ui.OkHttpProvider
import app.ui.JsonUtils
import app.ui.Logger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

@Deprecated("RxVits instead")
class JalvoMex {

    companion object {
        const val TAG = "IJalvoMex"

        const val BASE_URL = "https://speech-api.example"

        fun postVitsTts(request: VitsText) : Flow<VitsMessage> {
            // Nothing is sent until the flow is collected, and each collector makes its own
            // request.
            return callbackFlow {
                val jsonMediaType = "application/json; charset=utf-8".toMediaType()
                val json = JsonUtils.toJson(request)
                val body = json.toRequestBody(jsonMediaType)
                val httpRequest = Request.Builder()
                    .url("$BASE_URL/ai/vTts")
                    .post(body)
                    .build()
                val listener = object : EventSourceListener() {
                    override fun onOpen(eventSource: EventSource, response: Response) {
                        Log.d(TAG, "onOpen")
                        val obj = VitsMessage()
                        obj.event = "start"
                        // trySend does not suspend; if the channel buffer is full or closed, the
                        // message is dropped.
                        trySend(obj)
                    }

                    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                        Log.d(TAG, "onEvent, data = ${data.take(20)}")
                        val rsp = JsonUtils.fromJson(data, VitsMessage::class.java)
                        // Data that cannot be parsed is logged and skipped, and the stream goes
                        // on.
                        rsp?.event = "data"
                        if (rsp == null) {
                            Logger.e(TAG, "onEvent, response is null")
                        } else {
                            trySend(rsp)
                        }
                    }

                    override fun onClosed(eventSource: EventSource) {
                        Logger.i(TAG, "onClosed")
                        val obj = VitsMessage()
                        obj.event = "finish"
                        trySend(obj)
                        close()
                    }

                    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                        Logger.i(TAG, "onFailure")
                        // When t is null, close(null) completes the flow normally instead of with
                        // an error.
                        close(t)
                    }
                }
                val factory = EventSources.createFactory(OkHttpProvider.client())
                factory.newEventSource(request = httpRequest, listener = listener)
                // Keeps the producer alive until onClosed or onFailure calls close, or the
                // collector cancels.
                awaitClose()
            }
        }
    }
}
