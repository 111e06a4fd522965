/*
 * Exposes a lazily created PcmRecorder as an Observable of sample batches paired with their
 * lengths. Each subscription installs data, error and stop callbacks on that one shared
 * PcmRecorder, so a later subscriber replaces the callbacks of an earlier one. The callbacks map
 * onto onNext, onError and onComplete. Disposing the subscription stops and releases the recorder,
 * and isDisposed reports its released state.
 */
package app.audio.aac;

import app.ui.Logger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 录制PCM数据
 */
public class RxPcmRecorder extends Observable<Pair<short[], Integer>> {

    @NotNull
    public static final String TAG = "RxPcmRecorder";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Lazy<PcmRecorder> recorder;

    public RxPcmRecorder() {
        super();
        recorder = LazyKt.lazy(() -> new PcmRecorder());
    }

    @NotNull
    public final PcmRecorder getPcmRecorder() {
        return recorder.getValue();
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super Pair<short[], Integer>> observer) {
        // Constructing RecorderSubscription is what wires the recorder's callbacks to this
        // observer.
        observer.onSubscribe(new RecorderSubscription(observer));
    }

    public final void start() {
        this.getPcmRecorder().start();
    }

    public final void stop() {
        this.getPcmRecorder().stop();
        // stop also releases the recorder, the same as disposing a subscription.
        this.getPcmRecorder().release();
    }

    public final void pause() {
        this.getPcmRecorder().pause();
    }

    public final void resume() {
        // resume is just start on the same PcmRecorder.
        this.getPcmRecorder().start();
    }

    public final class RecorderSubscription implements Disposable {

        @NotNull
        public final Observer<? super Pair<short[], Integer>> observer;

        public RecorderSubscription(@NotNull Observer<? super Pair<short[], Integer>> observer) {
            super();
            this.observer = observer;

            getPcmRecorder().setOnData((buffer, len) -> {
                Logger.info(TAG, "onBuffer, len = " + len);
                // copyOf trims the batch to len, so a 2048-sample buffer with len 1600 yields a
                // 1600-element array, and the emitted count matches that length. The copy also
                // keeps the emitted array separate from the recorder's buffer.
                short[] copy = Arrays.copyOf(buffer, len);
                observer.onNext(new Pair<short[], Integer>(copy, len));
                return Unit.INSTANCE;
            });

            getPcmRecorder().setOnError(e -> {
                observer.onError(e);
                return Unit.INSTANCE;
            });

            getPcmRecorder().setOnStopped(() -> {
                // When the recorder reports it has stopped, the stream completes;
                // RxPcmFileRecorder relies on that completion to close and emit its file.
                observer.onComplete();
                return Unit.INSTANCE;
            });

        }

        @Override
        public void dispose() {
            getPcmRecorder().stop();
            getPcmRecorder().release();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is tracked by the recorder's released state, so a recorder released through
            // stop() also counts as disposed.
            return getPcmRecorder().isReleased();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
