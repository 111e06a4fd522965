/*
 * Declares a recorder's lifecycle and frame input. It is prepared with a codec config and an
 * optional callback, then started, paused, resumed and stopped, and fed textures through
 * drawFrame. It also reports isRecording and stops recording with an optional String listener.
 */
package camera.recorder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import com.solravio.lib.render.opengl.GTexture;

import app.encode.CodecConfig;

import kotlin.jvm.functions.Function1;

import render.info.RenderInfo;

public interface RecorderController {
    void stopRecording(@Nullable Function1<? super String, Unit> listener);

    void prepare(@NotNull CodecConfig config, @Nullable RecorderCallback callback);

    void drawFrame(@Nullable GTexture texture, @NotNull RenderInfo renderInfo);

    void onPause();

    boolean isRecording();

    void start();

    void stop();

    void resume();
}
