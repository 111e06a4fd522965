/*
 * Declares the GL rendering side of the camera. The host supplies the preview size, the texture
 * sizes and two hooks: one runs work on the GL thread, the other requests a redraw. renderFrame
 * returns the processed texture together with its RenderInfo, or null. Camera frames and photo
 * frames enter through two separate SurfaceTextures. A RenderStateListener receives each captured
 * photo as a Bitmap with its size, and each state change as the old state, the new state and an
 * optional error.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import com.solravio.lib.render.opengl.GTexture;

import geometry.Size2;

import render.info.RenderInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.Unit;

public interface RenderComponent {
    void setPreviewSize(int width, int height);
    void onSurfaceCreated();
    void onDestroy();
    void onResume();

    void setTextureSizes(@Nullable Size2 input, @Nullable Size2 output);
    void setGlHooks(@NotNull Function1<? super Runnable, Unit> runOnGl,
                    @NotNull Function0<Unit> requestRender);

    /**
     * Returns null when no preview frame is produced on this call, so callers must check before
     * drawing.
     */
    @Nullable
    Pair<GTexture, RenderInfo> renderFrame();
    @Nullable
    SurfaceTexture getCameraSurfaceTexture();
    @Nullable
    SurfaceTexture getTakePhotoSurfaceTexture();

    void setRenderStateListener(@Nullable RenderStateListener listener);
    void onPause();

    interface RenderStateListener {
        void onFrameRendered(@NotNull Bitmap bitmap, int width, int height);

        void onRenderStateChanged(int oldState, int newState, @Nullable Exception error);

        // Default-argument helper for onRenderStateChanged
        final class DefaultImpls {
            /**
             * Bit 4 of mask stands for an omitted error argument: with mask 4 the listener is
             * called with a null error, and with mask 0 the given error is passed on. A non-null
             * handler always throws.
             */
            public static void onRenderStateChanged$default(RenderStateListener listener, int oldState, int newState, Exception error, int mask, Object handler) {
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRenderStateChanged");
                }
                listener.onRenderStateChanged(oldState, newState, (mask & 4) != 0 ? null : error);
            }
        }
    }
}
