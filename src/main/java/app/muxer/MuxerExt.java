/*
 * Lets a video encoder and an audio encoder share one MediaMuxer, which accepts no samples until
 * it has started and can start only once all its tracks are added. Every state-changing method is
 * synchronized on the instance, so calls from both encoders see one state. addTrack fills a slot,
 * and start runs only when both slots are filled, then drains the queued copies in arrival order.
 * finish or release ends the file.
 */
package app.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import app.ui.Logger;

/**
 * One MP4 file written by two encoders at once, each in its own slot (0 video, 1 audio). The file
 * is started once both slots have added their track; samples written before that wait in a
 * queue. It is stopped and closed once both slots are finished.
 */
public final class MuxerExt implements Muxer {
    public static final String TAG = "MuxerExt";
    public static final int SLOT_COUNT = 2;

    private final MediaMuxer mediaMuxer;
    /**
     * -1 marks a slot that has no track yet.
     */
    private final int[] trackIndexes = {-1, -1};
    private final boolean[] finished = new boolean[SLOT_COUNT];
    /**
     * Each entry holds the track index, the copied buffer and its BufferInfo.
     */
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private boolean started;
    private boolean stopped;

    public MuxerExt(String outputPath) {
        try {
            mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new IllegalStateException("cannot create muxer for " + outputPath, e);
        }
    }

    /** Adds the track of the given slot; the returned index is the one to write samples with. */
    public synchronized int addTrack(MediaFormat format, int slot) {
        trackIndexes[slot] = mediaMuxer.addTrack(format);
        return trackIndexes[slot];
    }

    @Override
    public synchronized int addTrack(MediaFormat format) {
        // Without a slot, the first call takes slot 0 and later calls take slot 1.
        return addTrack(format, trackIndexes[0] < 0 ? 0 : 1);
    }

    /** Starts the file once every slot has its track; earlier calls do nothing. */
    @Override
    public synchronized void start() {
        if (started) {
            return;
        }
        for (int index : trackIndexes) {
            if (index < 0) {
                return;
            }
        }
        // MediaMuxer rejects samples before start, which is why the queue is drained right after.
        mediaMuxer.start();
        started = true;
        while (!pending.isEmpty()) {
            Object[] sample = pending.poll();
            mediaMuxer.writeSampleData((Integer) sample[0], (ByteBuffer) sample[1], (MediaCodec.BufferInfo) sample[2]);
        }
    }

    @Override
    public synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        // Samples arriving after stop are dropped, and so are empty buffers, such as one that
        // carries only a flag.
        if (stopped || bufferInfo.size == 0) {
            return;
        }
        if (started) {
            mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
            return;
        }
        // The encoder may reuse its buffer once this call returns, so the bytes are copied. The
        // copy starts at position 0, hence offset 0 in the new BufferInfo.
        ByteBuffer copy = ByteBuffer.allocate(bufferInfo.size);
        copy.put(byteBuffer);
        copy.flip();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        pending.add(new Object[]{trackIndex, copy, info});
    }

    /** The slot has written its last sample; the file is closed when every slot has. */
    public synchronized void finish(int slot) {
        finished[slot] = true;
        for (boolean done : finished) {
            if (!done) {
                return;
            }
        }
        // Only the last slot to finish stops the file.
        stop();
    }

    @Override
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        // Set first, so a second stop, from finish or release, returns at once.
        stopped = true;
        try {
            // MediaMuxer.stop throws on a muxer that never started, so it is called only after
            // start.
            if (started) {
                mediaMuxer.stop();
            }
        } catch (IllegalStateException e) {
            Logger.e(TAG, e);
        }
        mediaMuxer.release();
    }

    /** Closes the file whether or not both slots finished. */
    public void release() {
        stop();
    }
}
