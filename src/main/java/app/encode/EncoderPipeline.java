/*
 * Ties one output file to a Surface-fed video encoder and an AacEncoder used as its Recorder, both
 * built around a shared MuxerExt created from the config's output path. Calls fan out: prepare,
 * start and stop reach both encoders, while frame timestamps, the input surface and the recording
 * flag come from the video side alone. The callback given to start is kept in a field and handed
 * to the video encoder when stop drains it.
 */
package app.encode;

import android.view.Surface;

import java.io.IOException;

import app.audio.aac.AacEncoder;
import app.audio.aac.Recorder;

import geometry.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.muxer.MuxerExt;

import video.encode.MediaEncoder;
import video.encode.SurfaceVideoEncoder;

public final class EncoderPipeline implements Encoder {
    @NotNull
    public final CodecConfig config;
    @NotNull
    public final MediaEncoder renderer;
    @NotNull
    public final Recorder encoder;
    @NotNull
    public final MuxerExt frameSource;
    /** Runs once the video stream has ended after stop() (see start). */
    @Nullable
    public Function0<Unit> stopCallback;

    public EncoderPipeline(@NotNull CodecConfig config) {
        this.config = config;
        // Built first because both encoders are constructed around it.
        frameSource = new MuxerExt(config.getOutputPath());
        encoder = new AacEncoder(frameSource);
        renderer = new SurfaceVideoEncoder(frameSource, config);
    }

    @NotNull
    public final CodecConfig getConfig() {
        return this.config;
    }

    @Override
    public void stop() {
        // Stops the renderer before the recorder; the renderer's stream ends with the callback
        // given to start.
        this.renderer.drainWithCallback(this.stopCallback);
        this.encoder.stopRecord(null);
    }

    @Override
    public void start(@Nullable Function0<Unit> callback) {
        // Only the renderer receives the caller's callback, run when its stream has ended.
        this.stopCallback = callback;
        this.renderer.start();
        this.encoder.startRecord();
    }

    @Override
    public void onTimeStamp(@NotNull Duration duration) {
        this.renderer.onFrameAvailable(duration);
    }

    @Override
    public void prepare() throws IOException {
        // If the video prepare throws IOException, the audio prepare is not reached.
        this.renderer.prepare();
        this.encoder.prepare();
    }

    @Override
    public void release() {
        this.encoder.release();
        this.renderer.release();
        // The shared muxer is released last, after both encoders built on it.
        this.frameSource.release();
    }

    @Override
    public boolean isRecording() {
        // Reflects only the video encoder's state, not the audio recorder's.
        return this.renderer.isStarted();
    }

    @Override
    @NotNull
    public Surface getSurface() {
        return this.renderer.getInputSurface();
    }
}
