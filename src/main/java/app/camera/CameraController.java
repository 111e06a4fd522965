/*
 * Declares the camera operations a fragment uses: lifecycle calls, the GL surface callbacks, the
 * preview size, switching cameras, recording with a listener and callbacks, and taking a photo.
 * Callers supply two hooks through setGlHooks, one that runs a Runnable on the GL thread and one
 * that requests a redraw. Photo results come back through a callback that takes a Bitmap and two
 * ints.
 */
package app.camera;

import android.graphics.Bitmap;

import camera.recorder.RecorderCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface CameraController {
    void setPreviewSize(int width, int height);
    void onDestroy();
    void onResume();
    void switchCamera();
    void onPause();

    void setRecordListener(@Nullable Function3<? super Integer, ? super Integer, ? super Exception, Unit> listener);
    void stopRecording(@Nullable Function1<? super String, Unit> listener);
    void startRecording(@Nullable RecorderCallback callback);

    void onSurfaceCreated();
    boolean isRunning();

    void takePhoto(@Nullable Function3<? super Bitmap, ? super Integer, ? super Integer, Unit> callback);
    void setGlHooks(@NotNull Function1<? super Runnable, Unit> runOnGl, @NotNull Function0<Unit> requestRender);
    void onDrawFrame();

    // Default-argument helper for takePhoto
    final class DefaultImpls {
        /**
         * Stands in for a takePhoto call with the callback omitted: bit 1 of mask selects null in
         * place of the callback, so mask 1 calls takePhoto(null) and mask 0 passes the callback
         * through. A non-null handler always throws.
         */
        public static void takePhoto$default(CameraController controller, Function3 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takePhoto");
            }
            controller.takePhoto((mask & 1) != 0 ? null : callback);
        }
    }
}
