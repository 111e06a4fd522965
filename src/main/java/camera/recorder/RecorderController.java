package camera.recorder;

import annotations.NonNull;
import annotations.Nullable;

import base.Unit;

import com.solravio.lib.render.opengl.GTexture;

import app.encode.CodecConfig;

import functions.Function1;

import render.RenderInfo;

/**
 * Controls recording: prepare comes first, then start, drawFrame for each frame, and stop.
 */
public interface RecorderController {
    void setErrorListener(@Nullable Function1<? super String, Unit> listener);

    void prepare(@NonNull CodecConfig config, @Nullable RecorderCallback callback);

    /**
     * Implementations may ignore a null texture.
     */
    void drawFrame(@Nullable GTexture texture, @NonNull RenderInfo renderInfo);

    void onPause();

    boolean isRecording();

    void start();

    void stop();

    void resume();
}
