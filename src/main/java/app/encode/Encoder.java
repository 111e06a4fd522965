/*
 * Contract that EncoderPipeline implements: a surface to draw frames into, per-frame timestamps,
 * prepare, start with an optional callback, stop, release and a recording flag.
 */
package app.encode;

import android.view.Surface;

import java.io.IOException;

import geometry.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Encoder {
    @NotNull
    Surface getSurface();

    boolean isRecording();

    void onTimeStamp(@NotNull Duration difference);

    void prepare() throws IOException;

    void release();

    void start(@Nullable Function0<Unit> callback);

    void stop();
}
