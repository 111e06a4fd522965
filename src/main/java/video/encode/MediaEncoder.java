/*
 * Contract for an encoder fed through an input Surface: prepare, start, drain on each frame, drain
 * with a callback at end of stream, then release.
 */
package video.encode;

import android.view.Surface;

import java.io.IOException;

import geometry.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common interface of media encoders.
 */
public interface MediaEncoder {

    void prepare() throws IOException;

    void release();

    boolean isStarted();

    void start();

    void drainWithCallback(@Nullable Function0<Unit> callback);

    void onFrameAvailable(@NotNull Duration timeStamp);

    @NotNull Surface getInputSurface();
}
