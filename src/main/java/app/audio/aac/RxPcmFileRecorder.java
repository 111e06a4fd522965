/*
 * Saves recorded PCM to a file through a Single that emits the file when recording completes.
 * Subscribing to fileObservable opens the file, truncates it and subscribes to the lazily created
 * RxPcmRecorder as a buffering Flowable. Each batch is then written as little-endian bytes, and
 * completion closes the file and emits it. start, stop, pause and resume control that same
 * RxPcmRecorder, whose data callbacks are attached only once the Single is subscribed.
 */
package app.audio.aac;

import android.annotation.SuppressLint;
import app.ui.Logger;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import java.io.File;
import java.io.RandomAccessFile;
import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 录制PCM音频，并保存到本地文件
 */
@Deprecated(message = "Use RxPcm2FileOperator instead")
public final class RxPcmFileRecorder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final String TAG = RxPcmFileRecorder.class.getSimpleName();

    @NotNull
    public final File file;

    @Nullable
    public RandomAccessFile outputFile; // 记录录音文件的句柄

    @NotNull
    public final Lazy<RxPcmRecorder> recorder = LazyKt.lazy(() -> new RxPcmRecorder());

    @SuppressLint("CheckResult")
    @NotNull
    public Single<File> fileObservable;

    public RxPcmFileRecorder(@NotNull File file) {
        this.file = file;

        fileObservable = Single.<File>create(it -> {
            outputFile = new RandomAccessFile(this.file, "rw");
            // Truncates in place instead of deleting, because "rw" mode keeps any existing
            // content.
            outputFile.setLength(0);
            // The BUFFER strategy keeps every batch, rather than dropping any, while the file
            // writes fall behind.
            this.getRecorder().toFlowable(BackpressureStrategy.BUFFER).subscribe(pair -> {
                short[] buffer = pair.getFirst();
                int count = pair.getSecond();

                int zeroCount = 0;
                for (short value : ArraysKt.take(buffer, count)) {
                    if (value == 0) {
                        zeroCount++;
                    }
                }
                Logger.debug(TAG, "zeroCount = " + zeroCount + ", count = " + count);
                for (int i = 0; i < count; i++) {
                    if (outputFile != null) {
                        // Low byte first, so the sample 0x1234 is written as 0x34 then 0x12.
                        outputFile.writeByte((buffer[i] & 0xFF));
                    }
                    if (outputFile != null) {
                        outputFile.writeByte(((buffer[i] >> 8) & 0xFF));
                    }
                }
            }, e -> {
                it.onError(e);
            }, () -> {
                // 完成后关闭文件
                if (outputFile != null) {
                    // close file
                    outputFile.close();
                }
                // The file is emitted only after its handle is closed.
                it.onSuccess(this.file);
            });

        });
    }

    @NotNull
    public final RxPcmRecorder getRecorder() {
        return recorder.getValue();
    }

    public final void start() {
        getRecorder().start();
    }

    public final void stop() {
        // RxPcmRecorder.stop both stops and releases the underlying PcmRecorder.
        getRecorder().stop();
    }

    public final void pause() {
        getRecorder().pause();
    }

    public final void resume() {
        // Delegates to RxPcmRecorder.resume, which calls start on the PcmRecorder.
        getRecorder().resume();
    }

    @NotNull
    public final Single<File> getFileObservable() {
        return fileObservable;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
