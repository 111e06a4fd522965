/*
 * Turns a stream of VitsReq protobuf requests into a stream of VitsRsp responses by relaying them
 * over one OkHttp WebSocket per subscription. apply wraps each downstream subscriber in a
 * VitsSubscriber, which hands downstream a forwarding subscription and then opens the socket in
 * onSubscribe. Upstream items are serialized and sent as binary frames, and upstream completion
 * sends a request-end frame. Binary frames from the server are parsed and emitted downstream until
 * one marks the response end; the socket is then closed with code 1000 and onClosed completes
 * downstream. Socket failures and abnormal closes go through onError, which lets at most one error
 * through.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import app.ui.OkHttpProvider;
import app.ui.Logger;

import app.exception.GException;

import kotlin.Unit;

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

import ui.VitsProto;

import io.reactivex.rxjava3.core.FlowableOperator;

/**
 * ClassName : VitsOperator
 */
public final class VitsOperator implements FlowableOperator<VitsProto.VitsRsp, VitsProto.VitsReq> {

    /**
     * Log tag for the upstream callbacks; the WebSocket listener logs under the same string
     * written as a literal.
     */
    @NotNull
    public static final String TAG = "RxVitsOperator";
    @NotNull
    public static final String LOCAL_URL = "ws://192.168.0.13:8080/api/ai/tts";
    @NotNull
    public static final String REMOTE_URL = "wss://speech.example/api/ai/tts";
    @NotNull
    public static final Companion COMPANION = new Companion();

    @NotNull
    @Override
    public Subscriber<? super VitsProto.VitsReq> apply(@NotNull Subscriber<? super VitsProto.VitsRsp> subscriber) {
        // Each subscription gets its own VitsSubscriber and therefore its own socket.
        return new VitsSubscriber(subscriber);
    }

    /**
     * Receives requests from upstream as a Subscriber, but produces downstream's items from socket
     * callbacks rather than from upstream items.
     */
    public static final class VitsSubscriber implements Subscriber<VitsProto.VitsReq> {

        @NotNull
        public final Subscriber<? super VitsProto.VitsRsp> downstream;
        /**
         * Upstream subscription, set in onSubscribe and read through getSubscription by the
         * subscription given to downstream.
         */
        @Nullable
        public Subscription subscription;
        /**
         * Socket for this subscription; it stays null until connect returns.
         */
        @Nullable
        public WebSocket webSocket;

        /**
         * Set by the first onError or by downstream cancel; the compareAndSet in onError lets only
         * one error reach downstream and drops errors after a cancel.
         */
        private final AtomicBoolean terminated = new AtomicBoolean();

        public VitsSubscriber(@NotNull Subscriber<? super VitsProto.VitsRsp> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(@Nullable Subscription s) {
            this.subscription = s;
            // Downstream gets a wrapper instead of the upstream subscription, so that its cancel
            // can also tear down the socket; request(n) goes straight upstream, so downstream
            // demand paces how many requests are sent.
            downstream.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    Subscription upstream = VitsSubscriber.getSubscription(VitsSubscriber.this);
                    if (upstream != null) {
                        upstream.request(n);
                    }
                }

                @Override
                public void cancel() {
                    Subscription upstream = VitsSubscriber.getSubscription(VitsSubscriber.this);
                    if (upstream != null) {
                        upstream.cancel();
                    }
                    // Setting terminated before cancelling the socket means any failure or close
                    // callback that the cancel triggers is not forwarded as an error.
                    terminated.set(true);
                    WebSocket socket = webSocket;
                    if (socket != null) {
                        socket.cancel();
                    }
                }
            });
            // Because connect runs after downstream.onSubscribe, any request emitted synchronously
            // during that call finds webSocket still null.
            connect();
        }

        @Override
        public void onNext(@NotNull VitsProto.VitsReq vitsReq) {
            Logger.log(TAG, "WebSocket send " + vitsReq.getText());
            WebSocket socket = webSocket;
            // A request is sent only once the socket field is set; otherwise it is dropped with no
            // signal.
            if (socket != null) {
                byte[] requestBytes = vitsReq.toByteArray();
                socket.send(ByteString.of(requestBytes, 0, requestBytes.length));
            }
        }

        @Override
        public void onError(@Nullable Throwable t) {
            Logger.log(TAG, "upStream onError(), t = " + (t == null ? null : t.getMessage()));
            // Only the first error, and none after a downstream cancel, gets past this guard;
            // later calls just log.
            if (!terminated.compareAndSet(false, true)) {
                return;
            }
            WebSocket socket = webSocket;
            if (socket != null) {
                socket.cancel();
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Upstream completion does not complete downstream: it sends a frame with requestEnd
            // set, and downstream completes later, when the server's end response leads to a
            // normal close.
            WebSocket socket = webSocket;
            if (socket != null) {
                VitsProto.VitsReq endRequest = VitsProto.VitsReq.newBuilder().setRequestEnd(true).build();
                byte[] requestBytes = endRequest.toByteArray();
                socket.send(ByteString.of(requestBytes, 0, requestBytes.length));
            }

            Logger.log(TAG, "upStream onComplete()");
        }

        public final void connect() {
            // OkHttp's newWebSocket returns the socket at once and connects asynchronously, so the
            // listener callbacks run on OkHttp threads, not the subscriber's.
            webSocket = OkHttpProvider.client().newWebSocket(
                    new Request.Builder()
                            .url("wss://speech.example/api/ai/tts")
                            .build(),
                    new WebSocketListener() {
                        @Override
                        public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                            Logger.log("RxVitsOperator", "WebSocket onOpen");
                        }

                        @Override
                        public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                            VitsProto.VitsRsp vitsRsp;
                            try {
                                vitsRsp = VitsProto.VitsRsp.parseFrom(bytes.toByteArray());
                            } catch (InvalidProtocolBufferException e) {
                                // The listener cannot declare checked exceptions, so the parse error is rethrown unchecked
                                throw new RuntimeException(e);
                            }
                            Unit handled;
                            // handled records whether a response was processed; a null response
                            // leaves it null and is reported through onError below.
                            if (vitsRsp != null) {
                                Logger.log("RxVitsOperator", "WebSocket onMessage, isEnd = " + vitsRsp.getResponseEnd() + ", text = " + vitsRsp.getOutText() + ", size = " + vitsRsp.getOutTextBytes().size());
                                // The end-marker response itself is never emitted, so any text it
                                // carries is not delivered downstream.
                                if (vitsRsp.getResponseEnd()) {
                                    // 1000 is the WebSocket normal-closure code, so onClosed
                                    // treats this close as success and completes downstream.
                                    webSocket.close(1000, "Normal close");
                                } else {
                                    Subscriber downstreamSubscriber = VitsSubscriber.getDownstream(VitsSubscriber.this);
                                    // Each non-final binary frame becomes one onNext, called from
                                    // the socket callback thread.
                                    downstreamSubscriber.onNext(vitsRsp);
                                }

                                handled = Unit.INSTANCE;
                            } else {
                                handled = null;
                            }

                            if (handled == null) {
                                VitsSubscriber.this.onError(new GException(0, null, "WebSocket message decode fail!", 2, null));
                            }

                        }

                        @Override
                        public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                            Logger.log("RxVitsOperator", "WebSocket onClosed, code = " + code + ", reason = " + reason);
                            // Any code other than 1000 becomes an error carrying the server's code
                            // and reason; a 1000 close completes downstream, whether the server or
                            // the end-marker branch began it.
                            if (code != 1000) {
                                VitsSubscriber.this.onError(new GException(code, null, reason, 2, null));
                            } else {
                                Subscriber downstreamSubscriber = VitsSubscriber.getDownstream(VitsSubscriber.this);
                                downstreamSubscriber.onComplete();
                            }

                        }

                        @Override
                        public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                            Logger.log("RxVitsOperator", "WebSocket onFailure, t = " + t.getMessage());
                            // Connection failures share onError's guard, so a failure after a
                            // downstream cancel or an earlier error is only logged.
                            VitsSubscriber.this.onError(t);
                        }
                    });

        }

        /**
         * Static accessors that the anonymous subscription and listener use to read this
         * subscriber's fields.
         */
        public static final Subscriber getDownstream(VitsSubscriber subscriber) {
            return subscriber.downstream;
        }

        public static final Subscription getSubscription(VitsSubscriber subscriber) {
            return subscriber.subscription;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
