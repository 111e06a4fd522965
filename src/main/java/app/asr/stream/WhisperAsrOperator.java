/*
 * Bridges a stream of transcription requests to a WebSocket and turns the server's binary replies
 * into a stream of transcription responses. On subscribe, the subscriber gives downstream a
 * subscription that forwards demand and cancellation upstream, and then opens the socket. Each
 * upstream request is serialized and sent as a binary frame, and each reply is parsed and emitted
 * downstream. Upstream completion only sends end markers; downstream completes when the server
 * sends a response-end message or closes with code 1000. The terminated flag is shared by the
 * listener callbacks, the error path and cancellation, so at most one terminal signal reaches
 * downstream.
 */
package app.asr.stream;

import com.google.protobuf.InvalidProtocolBufferException;

import app.exception.GException;
import app.ui.OkHttpProvider;
import app.ui.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;

import ui.WhisperProto.WhisperReq;
import ui.WhisperProto.WhisperRsp;

import io.reactivex.rxjava3.core.FlowableOperator;

/**
 * 实时语音转录算子
 */
public final class WhisperAsrOperator implements FlowableOperator<WhisperRsp, WhisperReq> {

    public static final @NotNull String LOG_TAG = "RxWhisper";
    public static final @NotNull String LOCAL_URL = "ws://192.168.0.13:8080/api/ai/asr";
    public static final @NotNull String REMOTE_URL = "wss://speech.example/api/ai/asr";

    public static final @NotNull String LANG_EN = "en"; // 英语
    public static final @NotNull String LANG_ZH = "zh"; // 中文

    @Override
    public @NotNull Subscriber<? super WhisperReq> apply(@NotNull Subscriber<? super WhisperRsp> subscriber) {
        return new WebSocketSubscriber(subscriber);
    }

    public static final class WebSocketSubscriber implements Subscriber<WhisperReq> {

        public final @NotNull Subscriber<? super WhisperRsp> downstream;
        public @Nullable Subscription upstream;
        public @Nullable WebSocket webSocket;
        private final AtomicBoolean terminated = new AtomicBoolean();

        public WebSocketSubscriber(@NotNull Subscriber<? super WhisperRsp> downstream) {
            this.downstream = downstream;
        }

        // Subscriber<WhisperReq>

        @Override
        public void onNext(@NotNull WhisperReq request) {
            Logger.d(LOG_TAG, "WebSocket send request, size = " + request.getInStreamCount());

            // A request that arrives before connect has assigned the socket is dropped, not
            // queued, because connect runs only after downstream.onSubscribe returns. Once the
            // socket is assigned, OkHttp queues sent frames until the connection opens.
            if (webSocket != null) {
                byte[] bytes = request.toByteArray();
                webSocket.send(ByteString.of(bytes, 0, bytes.length));
            }
        }

        @Override
        public void onComplete() {
            // Upstream ending is not passed on as completion. Two control requests, sentence end
            // and then request end, ask the server to finish, and downstream completes later from
            // onMessage or onClosed.
            if (webSocket != null) {
                byte[] bytes = WhisperReq.newBuilder().setSentenceEnd(true).build().toByteArray();
                webSocket.send(ByteString.of(bytes, 0, bytes.length));
            }
            if (webSocket != null) {
                byte[] bytes = WhisperReq.newBuilder().setRequestEnd(true).build().toByteArray();
                webSocket.send(ByteString.of(bytes, 0, bytes.length));
            }
            Logger.d(LOG_TAG, "WebSocket send onComplete");
        }

        @Override
        public void onError(@NotNull Throwable throwable) {
            Logger.e(throwable);
            // The socket's own onFailure after cancel() comes back here; downstream gets one error.
            if (!terminated.compareAndSet(false, true)) {
                return;
            }
            // Both sides are stopped so the socket sends no more audio and upstream produces no
            // more requests after the error.
            if (webSocket != null) {
                webSocket.cancel();
            }

            if (upstream != null) {
                upstream.cancel();
            }

            downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(@Nullable Subscription subscription) {
            this.upstream = subscription;
            // Cancelling downstream also cancels the socket, which would otherwise keep running.
            downstream.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    if (upstream != null) {
                        upstream.request(n);
                    }
                }

                @Override
                public void cancel() {
                    if (upstream != null) {
                        upstream.cancel();
                    }
                    // The flag is set before the socket is cancelled. onError then swallows the
                    // onFailure that cancel() triggers, so a downstream that cancelled receives no
                    // error.
                    terminated.set(true);
                    if (webSocket != null) {
                        webSocket.cancel();
                    }
                }
            });
            connect();
        }

        public final void connect() {
            // Always connects to REMOTE_URL. Every listener callback below reports through this
            // subscriber's onError or through the terminated flag, so socket events follow the
            // same single-terminal rule.
            webSocket = OkHttpProvider.client().newWebSocket(new Request.Builder().url(REMOTE_URL).build(), new WebSocketListener() {

                @Override
                public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                    Logger.d(LOG_TAG, "WebSocket onOpen");
                }

                @Override
                public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable throwable, @Nullable Response response) {
                    Logger.d(LOG_TAG, "WebSocket onFailure, t = " + throwable.getMessage());
                    // Both connection failures and parse failures sent here from onMessage go
                    // through onError, which ignores them once terminated is set.
                    onError(throwable);
                }

                @Override
                public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                    Object obj = null;
                    WhisperRsp rsp;
                    try {
                        rsp = WhisperRsp.parseFrom(bytes.toByteArray());
                    } catch (InvalidProtocolBufferException e) {
                        // 解析失败时按连接失败处理
                        onFailure(webSocket, e, null);
                        return;
                    }
                    if (rsp != null) {
                        obj = Unit.INSTANCE;
                        Logger.d(LOG_TAG, "WebSocket onMessage, size = " + rsp.getOutText());
                        // A response-end message closes the socket with 1000 and completes
                        // downstream. The onClosed(1000) that follows finds terminated already set
                        // and does nothing, so completion is delivered once.
                        if (rsp.getResponseEnd()) {
                            webSocket.close(1000, "Normal close");
                            if (terminated.compareAndSet(false, true)) {
                                downstream.onComplete();
                            }
                        } else {
                            downstream.onNext(rsp);
                        }
                    }

                    if (obj == null) {
                        onError(new GException(0, "WebSocket message decode fail!"));
                    }
                }

                @Override
                public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                    Logger.d(LOG_TAG, "WebSocket onClosed, code = " + code + ", reason = " + reason);
                    // Code 1000 counts as a normal end, which completes downstream unless a
                    // responseEnd message already did. Any other code becomes an error that
                    // carries the close code and reason.
                    if (code != 1000) {
                        onError(new GException(code, reason));
                    } else if (terminated.compareAndSet(false, true)) {
                        downstream.onComplete();
                    }
                }
            });
        }
    }

    private static final class Unit {
        static final Object INSTANCE = kotlin.Unit.INSTANCE;
    }
}
