/*
 * Writes the audio samples carried by a stream of VitsRsp messages into a file as headerless
 * 16-bit values, then emits that file once the stream completes. apply creates one
 * Vits2FileSubscriber per downstream subscriber, and as an inner class it reads littleEndian from
 * the operator. onSubscribe hands downstream a wrapped subscription whose cancel also closes the
 * file, then opens the file fresh. Each onNext appends one message's samples in the chosen byte
 * order. onComplete closes the file and emits it, while onError closes it and forwards the error.
 */
package jalvomex;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import ui.VitsProto.VitsRsp;

import io.reactivex.rxjava3.core.FlowableOperator;

public final class Vits2FileOperator implements FlowableOperator<File, VitsRsp> {
    @NotNull
    public static final String TAG = "RxVits2FileOperator";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final File file;
    /**
     * Chooses the byte order for every sample the subscriber writes.
     */
    public final boolean littleEndian;

    public Vits2FileOperator(@NotNull File file, boolean littleEndian) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.littleEndian = littleEndian;
    }

    // Default-argument constructor: littleEndian falls back to true when bit 1 of the mask is set.
    public Vits2FileOperator(File file, boolean littleEndian, int mask, DefaultConstructorMarker marker) {
        this(file, (mask & 2) != 0 ? true : littleEndian);
    }

    @NotNull
    @Override
    public Subscriber<? super VitsRsp> apply(@NotNull Subscriber<? super File> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return new Vits2FileSubscriber(file, subscriber);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
        // Generic erasure makes this cast unchecked, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (E) error;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final class Vits2FileSubscriber implements Subscriber<VitsRsp> {
        @NotNull
        public final File file;
        @NotNull
        public final Subscriber<? super File> downstream;
        /**
         * Null until openFile runs. It is closed by cancel, onError or onComplete, but never set
         * back to null.
         */
        @Nullable
        public RandomAccessFile outputStream;
        @Nullable
        public Subscription upstream;

        public Vits2FileSubscriber(@NotNull File file, @NotNull Subscriber<? super File> downstream) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(downstream, "downstream");
            this.file = file;
            this.downstream = downstream;
        }

        /**
         * Does nothing once a stream is open. Otherwise it first deletes an existing file, because
         * mode rw does not truncate and older bytes past the new data would remain. It then
         * creates missing parent directories and opens the file, and an IOException escapes
         * unchecked.
         */
        public final void openFile() {
            try {
                if (this.outputStream == null) {
                    if (this.file.exists()) {
                        this.file.delete();
                    }
                    File parentFile = this.file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    this.outputStream = new RandomAccessFile(this.file, "rw");
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onSubscribe(@NotNull Subscription s) {
            Intrinsics.checkNotNullParameter(s, "s");
            this.upstream = s;
            // request passes straight through, while cancel also closes the file and swallows any
            // close failure.
            this.downstream.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    s.request(n);
                }

                @Override
                public void cancel() {
                    s.cancel();
                    RandomAccessFile randomAccessFile = outputStream;
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException e) {
                            // Nothing downstream remains to receive a close failure after cancel.
                        }
                    }
                }
            });
            // The file is opened only after downstream holds its subscription, and an open failure
            // is thrown out of onSubscribe.
            openFile();
        }

        @Override
        public void onNext(@NotNull VitsRsp t) {
            Intrinsics.checkNotNullParameter(t, "t");
            List<Integer> outStreamList = t.getOutStreamList();
            Intrinsics.checkNotNullExpressionValue(outStreamList, "t.outStreamList");
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(outStreamList, 10));
            for (Integer num : outStreamList) {
                // Narrowing keeps the low 16 bits of each value, so 40000 becomes -25536.
                arrayList.add(Short.valueOf((short) num.intValue()));
            }
            short[] samples = CollectionsKt.toShortArray((Collection) arrayList);
            int outStreamCount = t.getOutStreamCount();
            // Only the first outStreamCount samples are counted and written. The write loop
            // indexes samples directly, so this count must not exceed the list size.
            Iterable head = ArraysKt.take(samples, outStreamCount);
            boolean isCollection = head instanceof Collection;
            // zeroCount only feeds the log line: samples 0, 5, 0 with a count of 3 give a
            // zeroCount of 2. Passing Int.MAX_VALUE makes it negative and raises Kotlin's
            // count-overflow error.
            int zeroCount = 0;
            if (isCollection && ((Collection) head).isEmpty()) {
                zeroCount = 0;
            } else {
                Iterator it = head.iterator();
                while (it.hasNext()) {
                    if (((Number) it.next()).shortValue() == 0 && (zeroCount = zeroCount + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                    }
                }
            }
            Logger.log(Vits2FileOperator.TAG, "zeroCount = " + zeroCount + ", count = " + outStreamCount);
            // Each sample takes two bytes, so a count of 3 allocates 6 bytes. Sample 0x1234 is
            // stored as 34 12 in little-endian order, or as 12 34 otherwise.
            ByteBuffer buffer = ByteBuffer.allocate(outStreamCount * 2).order(Vits2FileOperator.this.littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            for (int i = 0; i < outStreamCount; i++) {
                buffer.putShort(samples[i]);
            }
            RandomAccessFile randomAccessFile = this.outputStream;
            if (randomAccessFile != null) {
                try {
                    // array() returns the whole backing array, which is exactly filled, so no flip
                    // is needed. Each write advances the file pointer, so messages land in arrival
                    // order. A write failure is thrown unchecked from onNext.
                    randomAccessFile.write(buffer.array());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }

        @Override
        public void onError(@NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(t, "t");
            Logger.log(Vits2FileOperator.TAG, "upstream onError");
            // The file is closed before the error is forwarded. If closing fails, that IOException
            // is thrown instead and downstream.onError is not reached.
            RandomAccessFile randomAccessFile = this.outputStream;
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            Logger.log(Vits2FileOperator.TAG, "upstream onComplete");
            // Closing first means the file holds every written byte before downstream receives it.
            // A stream with no messages yields the empty file that openFile created.
            RandomAccessFile randomAccessFile = this.outputStream;
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            this.downstream.onNext(this.file);
            this.downstream.onComplete();
        }
    }
}
