/*
 * Passes each audio chunk, a pair of samples and an integer, from upstream to the wrapped
 * subscriber as the same object, unchanged. Subscription, errors and completion are forwarded the
 * same way, so the operator adds no buffering or demand handling of its own.
 */
package app.asr.stream;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableOperator;

/**
 * 音频帧透传算子
 */
public final class AudioChunkOperator implements FlowableOperator {

    @Override
    public @NotNull Subscriber apply(@NotNull Subscriber subscriber) {
        return new AudioChunkSubscriber(subscriber);
    }

    public static final class AudioChunkSubscriber implements Subscriber {

        public final @NotNull Subscriber<? super Pair<short[], Integer>> downstream;

        public AudioChunkSubscriber(@NotNull Subscriber<? super Pair<short[], Integer>> downstream) {
            this.downstream = downstream;
        }

        public void onNext(@NotNull Pair<short[], Integer> chunk) {
            downstream.onNext(chunk);
        }

        @Override
        public void onError(@NotNull Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(@NotNull Subscription subscription) {
            downstream.onSubscribe(subscription);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Raw-typed entry point of the Subscriber interface; it casts to Pair, so any other
         * element type throws ClassCastException here.
         */
        @Override
        public void onNext(Object o) {
            onNext((Pair) o);
        }
    }
}
