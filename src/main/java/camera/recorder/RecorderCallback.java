package camera.recorder;

import annotations.NonNull;

import geometry.Duration;

/**
 * Callbacks that report progress, errors and the end of a recording.
 */
public interface RecorderCallback {
    void onFrame(@NonNull Duration duration);

    void onError(int code, @NonNull Exception exception);

    void onComplete();
}
