/*
 * Receives a recorder's per-frame duration, errors as an integer code with an exception, and
 * completion.
 */
package camera.recorder;

import org.jetbrains.annotations.NotNull;

import geometry.Duration;

public interface RecorderCallback {
    void onFrame(@NotNull Duration duration);

    void onError(int code, @NotNull Exception exception);

    void onComplete();
}
