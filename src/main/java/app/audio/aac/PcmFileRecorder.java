/*
 * Records PCM audio into a file by overriding the buffer and stop callbacks of PcmRecorder. Each
 * incoming buffer is copied into a pooled array, and a task that writes it as little-endian bytes
 * is posted through logger.post. The pool starts with four arrays and takes finished arrays back,
 * up to eight. onStopped posts a final task that closes the file, runs stopCallback and quits the
 * logger. The recording flag is shared between the caller and the posted tasks; a write failure
 * clears it, so later buffers are ignored and the stop task skips closing the file and the
 * callback.
 */
package app.audio.aac;

import app.ui.FileUtil;
import app.ui.Logger;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 录制PCM音频，并保存到本地文件
 */
@Deprecated(message = "Use RxPcm2FileOperator instead")
public final class PcmFileRecorder extends PcmRecorder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final String TAG = PcmFileRecorder.class.getSimpleName();

    @NotNull
    public final scope.Logger logger;
    @Nullable
    public RandomAccessFile outputFile; // 记录录音文件的句柄

    /**
     * The caller of onAudioBuffer takes arrays from this pool and the posted tasks give them back,
     * so every access is synchronized on the list.
     */
    @NotNull
    public final LinkedList<short[]> freeBuffers = new LinkedList<>();
    /**
     * Cleared only when a write throws IOException.
     */
    public boolean recording = true;
    @Nullable
    public Function0<Unit> stopCallback;

    @Nullable
    public final Function0<Unit> getStopCallback() {
        return this.stopCallback;
    }

    public final void setStopCallback(@Nullable Function0<Unit> callback) {
        this.stopCallback = callback;
    }

    public PcmFileRecorder(@NotNull File file) throws FileNotFoundException {
        logger = scope.Logger.create(TAG);

        recording = true;

        if (file.exists()) {
            // The file is deleted first because "rw" mode keeps the existing length and would
            // leave old bytes past the new data.
            FileUtil.delete(file);
        }
        outputFile = new RandomAccessFile(file.getAbsolutePath(), "rw");

        //pre-allocate some buffers
        for (int i = 0; i < 4; i++) {
            // Each pooled array holds getBufferSize() samples.
            freeBuffers.add(new short[getBufferSize()]);
        }
    }

    @Override
    public void onAudioBuffer(@NotNull final short[] buffer, final int count) {
        if (!recording) {
            return; //ignore torn-down requests
        }
        short[] ss;
        synchronized (freeBuffers) {
            // Reuses a pooled array when one is free, and otherwise allocates a new one.
            if (freeBuffers.size() > 0) {
                ss = freeBuffers.remove();
            } else {
                ss = new short[getBufferSize()];
            }
        }
        if (ss != null) {
            final short[] copy = ss;
            // The write runs later in a posted task, so the samples are copied now. count must not
            // exceed getBufferSize(), or arraycopy throws.
            System.arraycopy(buffer, 0, copy, 0, count);

            int zeroCount = 0;
            // Zeros are counted on the caller's buffer for the log only.
            for (short value : ArraysKt.take(buffer, count)) {
                if (value == 0) {
                    zeroCount++;
                }
            }
            Logger.debug(TAG, "zeroCount = " + zeroCount + ", count = " + count);
            logger.post(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    try {
                        for (int i = 0; i < count; i++) {
                            if (outputFile != null) {
                                // Little-endian order: writeByte keeps the low 8 bits, so the
                                // sample 0x1234 becomes 0x34 and then 0x12, with one write call
                                // per byte.
                                outputFile.writeByte((short) (copy[i] & 0xFF));
                            }
                            if (outputFile != null) {
                                outputFile.writeByte(((copy[i] >> 8) & 0xFF));
                            }
                        }

                        synchronized (freeBuffers) {
                            // Caps the pool at eight arrays. Any extra array is simply not kept.
                            if (freeBuffers.size() < 8) {
                                freeBuffers.add(copy);
                            }
                        }
                    } catch (IOException e) {
                        Logger.warn(TAG, "", e);
                        // Clearing the flag makes onAudioBuffer ignore later buffers and makes the
                        // stop task skip closing the file and the callback.
                        recording = false;
                        try {
                            if (outputFile != null) {
                                outputFile.close();
                            }
                        } catch (IOException ex) {
                            Logger.error(TAG, "can't close?", ex);
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "onRecord error: ", e);
                        try {
                            if (outputFile != null) {
                                outputFile.close();
                            }
                        } catch (IOException ex) {
                            Logger.error(TAG, "can't close?", ex);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onStopped() {
        //close the write stream
        Function0 stopTask = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // After a write failure, the file was already closed, so only the logger quit
                // below runs.
                if (recording) {
                    try {
                        if (outputFile != null) {
                            outputFile.close();
                        }
                        if (stopCallback != null) {
                            stopCallback.invoke();
                        }
                    } catch (IOException e) {
                        Logger.error(TAG, "can't close?", e);
                    }
                }
                // Runs whether or not recording is still true.
                logger.quit();
                return Unit.INSTANCE;
            }
        };

        //close the write stream
        logger.post(stopTask);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
