/*
 * Encodes frames drawn onto a codec input Surface into AVC with MediaCodec and writes the output
 * to a Muxer. prepare() builds the format from CodecConfig and creates the codec and its surface,
 * start() starts the codec, each onFrameAvailable() drains pending output, and drainWithCallback()
 * drains to end of stream. The muxer track is added and the muxer started lazily, once the codec's
 * output format is read. Each sample's timestamp has startTimeUs subtracted and is divided by the
 * config scale before writing.
 */
package video.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.encode.CodecConfig;
import app.media.MediaCodecExtKt;
import app.muxer.Muxer;
import app.muxer.MuxerExt;
import app.ui.Logger;

import geometry.Duration;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SurfaceVideoEncoder implements MediaEncoder {

    /**
     * A {@link MediaCodec} instance.
     */
    public @Nullable MediaCodec codec;

    /**
     * A {@link Surface} instance for the video encoder.
     */
    public @Nullable Surface inputSurface;

    /**
     * A {@link Muxer} instance.
     */
    public final @NotNull Muxer muxer;

    /**
     * A {@link CodecConfig} instance.
     */
    public final @NotNull CodecConfig config;

    /**
     * A track index returned from {@link Muxer#addTrack(MediaFormat)}.
     */
    public int trackIndex;

    /**
     * Whether this {@link MediaEncoder} is started or not.
     * This flag is set {@code true} in {@link #start()} method and reset to {@code false}
     * when the end-of-stream buffer has been drained.
     */
    public boolean started;

    /**
     * Presentation timestamp in microseconds of the last video frame.
     */
    public long lastPresentationTimeUs;

    /**
     * Offset in microseconds subtracted from each presentation timestamp.
     */
    public long startTimeUs;

    /**
     * Callback which called when {@link #drain(boolean, Function0)} drains the
     * end-of-stream buffer of the encoder.
     */
    public @Nullable Function0<Unit> endOfStreamCallback;

    public SurfaceVideoEncoder(@NotNull Muxer muxer, @NotNull CodecConfig config) {
        this.muxer = muxer;
        this.config = config;
        this.trackIndex = INVALID_INDEX;
    }

    @Override
    public void prepare() throws IOException {
        // Stops and releases any codec from an earlier prepare, so a repeated call starts from a
        // fresh encoder; trackIndex is reset so startMuxer adds a new track.
        if (codec != null) {
            codec.stop();
        }
        if (codec != null) {
            codec.release();
        }
        codec = null;
        trackIndex = INVALID_INDEX;

        MediaFormat format = MediaFormat
                .createVideoFormat(MIME_TYPE, config.getWidth(), config.getHeight());
        // The surface colour format makes the codec take frames from its input surface rather than
        // from filled input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.getBitrate());
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.getFrameRate());
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.getIFrameInterval());

        try {
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
            if (codec != null) {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            inputSurface = codec != null ? codec.createInputSurface() : null;
            boolean isSurfaceValid = inputSurface != null && inputSurface.isValid();
            // A null or invalid surface becomes an IOException, so a prepare() that returns
            // normally leaves a valid surface.
            if (!isSurfaceValid) {
                throw new IOException("Failed to create video encode input surface");
            }
        } catch (Exception exception) {
            // Logs and rethrows unchanged; only IOException or unchecked exceptions can arrive
            // here, so the declared signature still holds.
            Logger.error(TAG, exception);
            throw exception;
        }
    }

    /**
     * Call after prepare(); before that codec is null and only the flag gets set.
     */
    @Override
    public void start() {
        if (codec != null) {
            codec.start();
        }
        started = true;
    }

    @Override
    public void release() {
        // The surface is released before the codec that created it; started and trackIndex are
        // left unchanged.
        if (inputSurface != null) {
            inputSurface.release();
        }
        inputSurface = null;
        if (codec != null) {
            codec.release();
        }
        codec = null;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void onFrameAvailable(@NotNull Duration timeStamp) {
        // Frames arriving before start() or after the end-of-stream buffer has been handled are
        // not drained.
        if (!started) {
            return;
        }

        drain(false, null);
    }

    @Override
    public void drainWithCallback(@Nullable Function0<Unit> callback) {
        drain(true, callback);
    }

    @Override
    public @NotNull Surface getInputSurface() {
        // Throws when prepare() has not succeeded or release() has cleared the surface.
        if (inputSurface != null) {
            return inputSurface;
        } else {
            throw new RuntimeException("Failed to create video encode input surface");
        }
    }

    public void drain(boolean endOfStream, @Nullable Function0<Unit> callback) {
        if (endOfStream) {
            // Kept in a field so the end-of-stream branch inside the buffer lambda can invoke it;
            // a non-final drain keeps any earlier callback.
            endOfStreamCallback = callback;
        }

        MediaCodec currentCodec = codec;
        if (currentCodec != null) {
            // The first lambda registers the track from the codec's output format; the second
            // handles each output buffer with its BufferInfo.
            MediaCodecExtKt.drainOutputBuffers(currentCodec, endOfStream, () -> {
                MediaFormat mediaFormat = currentCodec.getOutputFormat();
                startMuxer(muxer, mediaFormat);
                return Unit.INSTANCE;
            }, (byteBuffer, bufferInfo) -> {
                // Codec-config buffers are only logged and empty buffers are skipped, so only
                // sized media samples reach the muxer.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    Logger.info(TAG, "drain: BUFFER_FLAG_CODEC_CONFIG");
                } else if (bufferInfo.size != 0) {
                    // The timestamp is rewritten before writing, so the muxer sees the shifted and
                    // scaled time.
                    updatePresentationTime(bufferInfo);
                    muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
                }

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Logger.debug(TAG, "drain: MediaCodec.BUFFER_FLAG_END_OF_STREAM");
                    // Clearing started makes later onFrameAvailable() calls return early; the
                    // codec is stopped and the muxer closed before the callback runs.
                    started = false;
                    if (codec != null) {
                        codec.stop();
                    }
                    // MuxerExt gets finish(0), the same 0 that startMuxer passes to its addTrack.
                    if (muxer instanceof MuxerExt) {
                        ((MuxerExt) muxer).finish(0);
                    } else {
                        muxer.stop();
                    }

                    if (endOfStreamCallback != null) {
                        endOfStreamCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }, false);
        }
    }

    public void startMuxer(Muxer muxer, MediaFormat mediaFormat) {
        // Only the first format callback adds a track and starts the muxer; later ones do nothing
        // until prepare() resets trackIndex.
        if (trackIndex == INVALID_INDEX) {
            // Missing width, height, frame rate and bit rate keys are filled from config before
            // the track is added.
            fillDefaultFormat(mediaFormat);
            if (muxer instanceof MuxerExt) {
                trackIndex = ((MuxerExt) muxer).addTrack(mediaFormat, 0);
            } else {
                trackIndex = muxer.addTrack(mediaFormat);
            }
            muxer.start();
        }
    }

    public void fillDefaultFormat(MediaFormat format) {
        if (!format.containsKey(MediaFormat.KEY_WIDTH)) {
            format.setInteger(MediaFormat.KEY_WIDTH, config.getWidth());
        }

        if (!format.containsKey(MediaFormat.KEY_HEIGHT)) {
            format.setInteger(MediaFormat.KEY_HEIGHT, config.getHeight());
        }

        if (!format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            format.setInteger(MediaFormat.KEY_FRAME_RATE, config.getFrameRate());
        }

        if (!format.containsKey(MediaFormat.KEY_BIT_RATE)) {
            format.setInteger(MediaFormat.KEY_BIT_RATE, config.getBitrate());
        }
    }

    public long updatePresentationTime(MediaCodec.BufferInfo bufferInfo) {
        long presentationTimeUs = computePresentationTime(bufferInfo);
        // The rescaled time is written back into bufferInfo, which the caller then hands to the
        // muxer.
        bufferInfo.presentationTimeUs = presentationTimeUs;
        lastPresentationTimeUs = presentationTimeUs;
        return presentationTimeUs;
    }

    public long computePresentationTime(MediaCodec.BufferInfo bufferInfo) {
        if (lastPresentationTimeUs <= 0) {
            lastPresentationTimeUs = bufferInfo.presentationTimeUs;
        }

        // Example: startTimeUs 100000 and scale 2 turn input 300000 into (300000 - 100000) / 2 =
        // 100000; input 150000 gives 25000, which is raised to 100000 below.
        long presentationTimeUs = (long) ((bufferInfo.presentationTimeUs - startTimeUs) / config.getScale());
        // Negative results are clamped to 0, then anything below startTimeUs is raised to it, so
        // no written sample is earlier than startTimeUs.
        if (presentationTimeUs < 0) {
            presentationTimeUs = 0;
        }
        if (presentationTimeUs < startTimeUs) {
            presentationTimeUs = startTimeUs;
        }
        lastPresentationTimeUs = presentationTimeUs;
        return lastPresentationTimeUs;
    }

    /**
     * Marks that no muxer track has been added yet; set by the constructor and prepare(), replaced
     * in startMuxer().
     */
    public static final int INVALID_INDEX = -1;

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @NotNull
    public static final String TAG = "GVideoEncoder";

    /**
     * AVC (H.264) is used both for the format and for creating the encoder.
     */
    @NotNull
    public static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
}
