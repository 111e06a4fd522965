/*
 * Sends text or a prepared ChatRequest to a chat backend and hands back the answer, either as one
 * reply or as a stream of chunks. The one-shot path goes through a lazily built Retrofit service
 * and turns its RxJava Flowable into a coroutine Flow, which requestAnswer collects in GScope
 * before passing the first choice's content to a callback. The two streaming paths post the same
 * JSON to a server-sent-events endpoint with OkHttp's EventSource, one into a coroutine
 * callbackFlow and the other into an RxJava Observable. Both emit a "start" chunk on open, a
 * "data" chunk for each parsed event and a "finish" chunk on close, and end with an error on
 * failure. Stopping the collector or disposing the subscription cancels the event source.
 */
package ai.openai

import android.annotation.SuppressLint
import android.util.Log
import app.ui.JsonUtils
import app.ui.Logger
import app.ui.OkHttpProvider
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import scope.GScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Flowable
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import retrofit2.Retrofit

/**
 * Retrofit endpoint for the one-shot answer: the body is serialized by Gson and the RxJava3
 * adapter wraps the reply in a Flowable.
 */
interface OpenAiApi {

    @Streaming
    @POST("ai/chat")
    fun postChat(@Body body: ChatRequest): Flowable<ChatResponse>

    /**
     * Shared client state for every helper below; the Retrofit service and the streaming calls all
     * take their HTTP client from OkHttpProvider.client().
     */
    companion object ChatClient {
        private const val TAG = "IOpenAIApi"
        private const val BASE_URL = "https://api.example"
        private const val SYSTEM_ROLE = "system"
        private const val SUMMARY_PROMPT = "请帮忙解释以下内容: "

        // Built on first use, so only answerOnce triggers creating Retrofit; the streaming paths
        // never touch it.
        private val apiService: OpenAiApi by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(OkHttpProvider.client())
                .build()
                .create(OpenAiApi::class.java)
        }

        /**
         * 请求一次对 [text] 的解释，取第一个回答的内容回调给 [onResult]，出错时回调 null。
         */
        fun requestAnswer(text: String, onResult: ((String?) -> Unit)? = null) {
            // The call returns at once, and onResult is invoked later from inside this coroutine.
            GScope.launch {
                val body = ChatRequest()
                // The request holds a single system-role message made of the prompt prefix
                // followed directly by text, with no separator.
                body.messages.add(ChatRequest.Message(SYSTEM_ROLE, SUMMARY_PROMPT + text))

                answerOnce(body)
                    .onStart {
                        Logger.info(TAG, "getChatGPTAnswerOnce onStart, text = $text")
                    }
                    .catch { e ->
                        Logger.error(e)
                        // Errors reach the callback as null, so callers must treat null as "no
                        // answer".
                        onResult?.invoke(null)
                    }
                    .onCompletion {
                        Logger.info(TAG, "getChatGPTAnswerOnce onCompletion, text = $text")
                    }
                    .collect { response ->
                        Logger.info(TAG, "getChatGPTAnswerOnce => " + response.choices.firstOrNull()?.message)
                        // Yields null when choices is empty or the first choice has no message or
                        // content, which callers cannot tell apart from an error.
                        onResult?.invoke(response.choices.firstOrNull()?.message?.content)
                    }
            }
        }

        // Builds the same single-message request as requestAnswer but streams the answer instead
        // of waiting for one reply.
        fun answerFlow(text: String): Flow<StreamChunk> {
            val body = ChatRequest()
            body.messages.add(ChatRequest.Message(SYSTEM_ROLE, SUMMARY_PROMPT + text))
            return answerFlow(body)
        }

        fun answerFlow(body: ChatRequest): Flow<StreamChunk> {
            // callbackFlow lets the listener, which runs on OkHttp threads, push into a channel;
            // the trailing buffer(UNLIMITED) merges into that channel, so trySend never fails for
            // lack of capacity.
            return callbackFlow {
                val mType = "application/json; charset=utf-8".toMediaType()
                val jsonString = JsonUtils.toJson(body)
                val bodyData = jsonString.toRequestBody(mType)
                val request = Request.Builder()
                    .url("$BASE_URL/ai/chatGPTStream")
                    .post(bodyData)
                    .build()
                val factory = EventSources.createFactory(OkHttpProvider.client())
                // The request starts as soon as the event source is created, before anything is
                // collected from the channel.
                val eventSource = factory.newEventSource(request, object : EventSourceListener() {
                    override fun onClosed(eventSource: EventSource) {
                        Logger.info(TAG, "onClosed")

                        val chunk = StreamChunk().apply {
                            type = "finish"
                        }
                        // The finish marker is sent before close() so collectors see it ahead of
                        // normal completion.
                        trySend(chunk)

                        close()
                    }

                    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                        Log.d(TAG, "onEvent, data = $data")
                        // A null parse result is logged and dropped, and the stream continues.
                        val response: StreamChunk? = JsonUtils.fromJson(data, StreamChunk::class.java)
                        // Parsed chunks are tagged "data" so consumers can tell them apart from
                        // the "start" and "finish" markers, which carry no payload. Any event
                        // type value is overwritten.
                        response?.type = "data"

                        if (response != null) {
                            trySend(response)
                        } else {
                            Logger.warn(TAG, "onEvent, response is null")
                        }
                    }

                    override fun onFailure(
                        eventSource: EventSource, t: Throwable?, response: Response?
                    ) {
                        Logger.info(TAG, "onFailure")
                        // t can be null when the server answered with an error response; the
                        // message then falls back to that response's message, or to "failure" if
                        // there is none.
                        val error = t ?: RuntimeException(response?.message ?: "failure")
                        // The flow ends with this error and no "finish" chunk, so the collector's
                        // catch or caller receives it.
                        close(error)
                    }

                    override fun onOpen(eventSource: EventSource, response: Response) {
                        Log.d(TAG, "onOpen")

                        val chunk = StreamChunk().apply {
                            type = "start"
                        }
                        // A payload-free "start" marker goes out once the connection opens, before
                        // any data chunk.
                        trySend(chunk)
                    }
                })

                // Keeps the producer alive until the channel closes; cancelling collection lands
                // here and cancels the event source, stopping the network call.
                awaitClose { eventSource.cancel() }
            }.buffer(Channel.UNLIMITED)
        }

        // Observable.create is cold, so each subscription opens its own event source and request.
        fun answerObservable(body: ChatRequest): Observable<StreamChunk> {
            return Observable.create { emitter ->
                streamChat(body, emitter)
            }
        }

        // RxJava counterpart of answerFlow: same request, same start, data and finish sequence,
        // and the same error fallback.
        private fun streamChat(
            body: ChatRequest,
            emitter: ObservableEmitter<StreamChunk>
        ) {
            val mType = "application/json; charset=utf-8".toMediaType()
            val jsonString = JsonUtils.toJson(body)
            val bodyData = jsonString.toRequestBody(mType)
            val request = Request.Builder()
                .url("${BASE_URL}/ai/chatGPTStream")
                .post(bodyData)
                .build()
            val factory = EventSources.createFactory(OkHttpProvider.client())
            val eventSource = factory.newEventSource(request, object : EventSourceListener() {
                override fun onClosed(eventSource: EventSource) {
                    Logger.info(TAG, "onClosed")

                    val chunk = StreamChunk().apply {
                        type = "finish"
                    }
                    emitter.onNext(chunk)

                    // onComplete follows the finish chunk, matching the close() order in the Flow
                    // variant.
                    emitter.onComplete()
                }

                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    Log.d(TAG, "onEvent, data = $data")
                    val response: StreamChunk? = JsonUtils.fromJson(data, StreamChunk::class.java)
                    // Tagged "data" like the Flow variant, overwriting any parsed type.
                    response?.type = "data"

                    if (response != null) {
                        emitter.onNext(response)
                    } else {
                        Logger.warn(TAG, "onEvent, response is null")
                    }
                }

                override fun onFailure(
                    eventSource: EventSource, t: Throwable?, response: Response?
                ) {
                    Logger.info(TAG, "onFailure")
                    val error = t ?: RuntimeException(response?.message ?: "failure")
                    // Ends the Observable with an error and no "finish" chunk.
                    emitter.onError(error)
                }

                override fun onOpen(eventSource: EventSource, response: Response) {
                    Log.d(TAG, "onOpen")

                    val chunk = StreamChunk().apply {
                        type = "start"
                    }
                    emitter.onNext(chunk)
                }
            })
            // Disposing the subscription cancels the event source and its connection.
            emitter.setCancellable { eventSource.cancel() }
        }

        // The Disposable returned by subscribe is not kept, which is what this lint suppression
        // covers.
        @SuppressLint("CheckResult")
        private fun answerOnce(body: ChatRequest): Flow<ChatResponse> {
            return callbackFlow {
                // Each item is forwarded, an error closes the flow with that error, and completion
                // closes it normally.
                apiService.postChat(body).subscribe(
                    { response -> trySend(response) },
                    { error -> close(error) },
                    { close() }
                )
                // Without a block, this only suspends until one of the subscribe callbacks above
                // closes the channel.
                awaitClose()
            }
        }
    }
}
