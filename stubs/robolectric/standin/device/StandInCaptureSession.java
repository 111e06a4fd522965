/*
 * Stand-in for a camera capture session's frames (Robolectric's session only answers the calls).
 * As a camera queues a buffer into each target Surface, a repeating request raises the
 * frame-available callback of its targets' SurfaceTextures every 33 ms until it is stopped, and a
 * still capture raises it once. The frames hold no pixels.
 */
package standin.device;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
public class StandInCaptureSession extends ShadowCameraCaptureSessionImpl {
    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "StandInCamera");
        thread.setDaemon(true);
        return thread;
    });
    private Future<?> repeating;

    /**
     * Unlike a real session, callback and handler are never used, so no onCaptureStarted or
     * onCaptureCompleted is sent, and every call returns sequence id 1, where Android gives each
     * request its own.
     */
    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        stopRepeating();
        // Frames stop too when the test that started them has ended.
        Application app = RuntimeEnvironment.getApplication();
        repeating = CAMERA.scheduleWithFixedDelay(() -> {
            if (RuntimeEnvironment.getApplication() == app) frame(request);
            else stopRepeating();
        }, 0, 33, TimeUnit.MILLISECONDS);
        return 1;
    }

    @Implementation
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        CAMERA.execute(() -> frame(request));
        return 1;
    }

    @Implementation
    protected void stopRepeating() {
        if (repeating != null) repeating.cancel(false);
    }

    @Override
    @Implementation
    protected void close() {
        stopRepeating();
        super.close();
    }

    private static void frame(CaptureRequest request) {
        for (Surface surface : request.getTargets()) {
            SurfaceTexture texture = StandInSurface.textureOf(surface);
            if (texture != null && surface.isValid()) {
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            }
        }
    }
}
