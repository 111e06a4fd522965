/*
 * Writes batches of 16-bit PCM samples from an RxJava Flowable into a file and emits that file
 * once upstream completes. Each upstream item pairs a sample array with the count of valid samples
 * in it. apply wraps the downstream subscriber in a Pcm2FileSubscriber. In onSubscribe, that
 * subscriber gives downstream a subscription which forwards requests and also closes the file on
 * cancel, and then it opens the file. onNext appends each batch as bytes in the chosen order.
 * onError and onComplete close the shared RandomAccessFile handle before signalling downstream.
 */
package app.audio.aac;

import app.ui.Logger;
import io.reactivex.FlowableOperator;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 将pcm转换为利于使用的音频格式
 *
 * @param file         输出文件
 * @param littleEndian PCM数据采用Big-Endian or Little-Endian, 默认为Little-Endian
 */
public final class Pcm2FileOperator implements FlowableOperator<File, Pair<short[], Integer>> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final String TAG = Pcm2FileOperator.class.getSimpleName();
    /**
     * Chooses the ByteBuffer order used for every sample in onNext.
     */
    public final boolean littleEndian;

    @NotNull
    public final File file;

    // Default-argument constructor: littleEndian becomes true when bit 2 of mask is set
    public Pcm2FileOperator(File file, boolean littleEndian, int mask, DefaultConstructorMarker marker) {
        // When the caller passes a mask with the 2 bit set, the given littleEndian value is
        // ignored and true is used, which is how the default argument is applied.
        this(file, (mask & 2) != 0 ? true : littleEndian);
    }

    public Pcm2FileOperator(@NotNull File file, boolean littleEndian) {
        this.file = file;
        this.littleEndian = littleEndian;
    }

    @NotNull
    @Override
    public Subscriber<? super Pair<short[], Integer>> apply(@NotNull Subscriber<? super File> subscriber) {
        // Every subscription gets its own subscriber, and so its own file handle, but all of them
        // write to this same path.
        return new Pcm2FileSubscriber(file, subscriber);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * An inner, non-static class, so onNext can read the enclosing operator's littleEndian flag.
     */
    public final class Pcm2FileSubscriber implements Subscriber<Pair<short[], Integer>> {

        @NotNull
        public final File file;

        @Nullable
        public RandomAccessFile outputFile; // 记录录音文件的句柄

        @NotNull
        public final Subscriber<? super File> downstream;

        @Nullable
        public Subscription subscription;

        public Pcm2FileSubscriber(@NotNull File file, @NotNull Subscriber<? super File> downstream) {
            super();
            this.file = file;
            this.downstream = downstream;
        }

        /**
         * Opens the file at most once, because the null check keeps an existing handle. An old
         * file is deleted first because RandomAccessFile in "rw" mode does not truncate, so a
         * shorter recording would keep the stale tail bytes.
         */
        public final void openFile() {
            try {
                if (outputFile == null) {
                    // 文件如果存在，删除它
                    if (file.exists()) {
                        file.delete();
                    }
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    outputFile = new RandomAccessFile(file, "rw");
                }
            } catch (IOException e) {
                // Passes the IOException on unchanged as an unchecked throw instead of wrapping
                // it.
                throw rethrow(e);
            }
        }

        @Override
        public void onSubscribe(@Nullable Subscription s) {
            subscription = s;
            downstream.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    s.request(n);
                }

                @Override
                public void cancel() {
                    // On cancel, the file is closed as well as the upstream, so a cancelled
                    // recording does not leave the handle open.
                    s.cancel();
                    RandomAccessFile f = outputFile;
                    if (f != null) {
                        try {
                            f.close();
                        } catch (IOException e) {
                            Logger.debug(TAG, "close on cancel failed: " + e);
                        }
                    }
                }
            });
            // The file is opened after downstream has received its subscription.
            openFile();
        }

        @Override
        public void onNext(@NotNull Pair<short[], Integer> t) {
            try {
                short[] first = t.getFirst();
                // Only the first count entries of the array are valid samples, and the array may
                // be longer.
                int count = t.getSecond();

                int zeroCount = 0;
                // The number of zero samples is only logged and does not change what gets written.
                for (short value : ArraysKt.take(first, count)) {
                    if (value == 0) {
                        zeroCount++;
                    }
                }
                Logger.debug(TAG, "zeroCount = " + zeroCount + ", count = " + count);

                // Each sample takes two bytes, so count 1024 needs 2048 bytes. In little-endian
                // order, the sample 0x1234 is stored as 0x34 then 0x12.
                ByteBuffer byteBuffer = ByteBuffer.allocate(count * 2).order(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
                for (int i = 0; i < count; i++) {
                    byteBuffer.putShort(first[i]);
                }

                // If no handle is open, the batch is dropped without an error.
                if (outputFile != null) {
                    // Appends at the current file pointer, which then moves past the written
                    // bytes.
                    outputFile.write(byteBuffer.array());
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void onError(@Nullable Throwable t) {
            try {
                Logger.debug(TAG, "upstream onError");
                if (outputFile != null) {
                    outputFile.close();
                }
                // If close throws, that IOException is rethrown and downstream.onError is never
                // reached.
                downstream.onError(t);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void onComplete() {
            try {
                Logger.debug(TAG, "upstream onComplete");
                if (outputFile != null) {
                    outputFile.close();
                }
                // The file is emitted only after it has been closed, so downstream sees every byte
                // written.
                downstream.onNext(file);
                downstream.onComplete();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is inferred at each call site, the compiler sees no checked exception. The
            // method never returns; its RuntimeException return type only lets callers write throw
            // rethrow(e).
            throw (T) thrown;
        }

    }
}
