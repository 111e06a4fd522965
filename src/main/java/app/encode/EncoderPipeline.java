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

import source.FrameSource;
import source.MediaFrameSource;

import video.Renderer;
import video.SurfaceRenderer;

/**
 * Wires one frame source into both an AAC recorder and a surface renderer, so the two share a
 * single source.
 */
public final class EncoderPipeline implements Encoder {
    @NotNull
    public final CodecConfig config;
    @NotNull
    public final Renderer renderer;
    @NotNull
    public final Recorder encoder;
    @NotNull
    public final FrameSource frameSource;

    /**
     * Order matters: both the recorder and the renderer take frameSource, so it must be built
     * first.
     */
    public EncoderPipeline(@NotNull CodecConfig config) {
        this.config = config;
        frameSource = new MediaFrameSource(config.getMimeType());
        encoder = new AacEncoder(frameSource);
        renderer = new SurfaceRenderer(frameSource, config);
    }

    @NotNull
    public final CodecConfig getConfig() {
        return this.config;
    }

    @Override
    public void stop() {
        // Stops the renderer before the recorder.
        this.renderer.stop();
        this.encoder.stop();
    }

    @Override
    public void start(@Nullable Function0<Unit> callback) {
        this.renderer.start(callback);
        // Starts the recorder with default arguments; only the renderer receives the caller's
        // callback.
        Recorder.RecorderDefaults.start(this.encoder, null, 1, null);
    }

    @Override
    public void onTimeStamp(@NotNull Duration duration) {
        this.renderer.onTimeStamp(duration);
    }

    @Override
    public void prepare() throws IOException {
        this.renderer.prepare();
        this.encoder.prepare();
    }

    @Override
    public void release() {
        // The shared frame source is released last, after both consumers that hold it.
        this.encoder.release();
        this.renderer.release();
        this.frameSource.release();
    }

    @Override
    public boolean isRecording() {
        // Recording state comes from the renderer alone.
        return this.renderer.isRecording();
    }

    @Override
    @NotNull
    public Surface getSurface() {
        return this.renderer.getSurface();
    }
}
