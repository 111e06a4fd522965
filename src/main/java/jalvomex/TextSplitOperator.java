/*
 * Splits a stream of text chunks at ASCII and full-width punctuation, working as an RxJava
 * Flowable operator. apply wraps each downstream subscriber in a TextSplitSubscriber. That
 * subscriber appends each chunk to a buffer, splits the buffer, forwards every complete piece and
 * keeps the last piece. Leftover text is emitted on completion, and errors pass straight through.
 * The punctuation marks are dropped, and consecutive marks yield empty pieces that are emitted
 * too.
 */
package jalvomex;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableOperator;

public final class TextSplitOperator implements FlowableOperator<String, String> {
    @NotNull
    @Override
    public Subscriber<? super String> apply(@NotNull Subscriber<? super String> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return new TextSplitSubscriber(subscriber);
    }

    // Buffers incoming text and emits the pieces between punctuation marks; the trailing piece waits for more text or completion.
    public static final class TextSplitSubscriber implements Subscriber<String> {
        @NotNull
        public final Subscriber<? super String> downstream;
        @Nullable
        public Subscription upstream;
        @NotNull
        public String pending = "";

        public TextSplitSubscriber(@NotNull Subscriber<? super String> downstream) {
            Intrinsics.checkNotNullParameter(downstream, "downstream");
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(@NotNull Subscription s) {
            Intrinsics.checkNotNullParameter(s, "s");
            this.upstream = s;
            // Downstream gets the upstream subscription itself, so its requests and its cancel
            // reach the source directly.
            this.downstream.onSubscribe(s);
        }

        @Override
        public void onNext(@NotNull String t) {
            Intrinsics.checkNotNullParameter(t, "t");
            this.pending += t;
            // Example: the buffer "Hi, there" splits into "Hi" and " there". "Hi" is emitted, and
            // " there" waits until a later chunk brings a mark. The false argument keeps matching
            // case-sensitive, and 0 means no limit on the number of parts.
            List<String> parts = StringsKt.split(this.pending, new String[]{".", ",", "?", "!", ";", "。", "，", "？", "！", "；"}, false, 0);
            if (parts.size() > 1) {
                this.pending = (String) CollectionsKt.last(parts);
                Iterator<String> it = parts.subList(0, parts.size() - 1).iterator();
                while (it.hasNext()) {
                    this.downstream.onNext(it.next());
                }
            }
        }

        @Override
        public void onError(@NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(t, "t");
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Text that ends in a mark leaves an empty buffer, so no empty trailing item is sent.
            if (this.pending.length() > 0) {
                this.downstream.onNext(this.pending);
            }
            this.downstream.onComplete();
        }
    }
}
