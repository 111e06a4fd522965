/*
 * Stand-in for the EGL window surface and GL thread behind a GLSurfaceView (Robolectric's view
 * never gets a surface). Its renderer runs on a GL thread of its own, as a device's GLThread runs
 * it: onSurfaceCreated and onSurfaceChanged once the view is laid out in a window (onSurfaceChanged
 * again when its size changes), onDrawFrame on each requestRender once the surface exists, and
 * queued events in order. GL calls stay Robolectric's no-ops, so nothing is drawn.
 */
package standin.device;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Implements(GLSurfaceView.class)
public class StandInGlSurface extends ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "GLThread");
        thread.setDaemon(true);
        return thread;
    });
    private GLSurfaceView.Renderer renderer;
    private volatile int width;
    private int height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this::layout);
    }

    /**
     * The render mode is ignored, so onDrawFrame runs only on requestRender, unlike a device's
     * GLSurfaceView, which redraws continuously in RENDERMODE_CONTINUOUSLY.
     */
    @Implementation
    protected void setRenderMode(int renderMode) {
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        glThread.execute(r);
    }

    @Implementation
    protected void requestRender() {
        glThread.execute(() -> {
            if (width > 0) renderer.onDrawFrame(null);
        });
    }

    private void layout() {
        int w = view.getWidth(), h = view.getHeight();
        if (!view.isAttachedToWindow() || w == 0 || h == 0 || (w == width && h == height)) return;
        // The renderer gets null for its GL10 and EGLConfig here, where a device passes real ones.
        if (width == 0) glThread.execute(() -> renderer.onSurfaceCreated(null, null));
        glThread.execute(() -> renderer.onSurfaceChanged(null, w, h));
        width = w;
        height = h;
    }
}
