/*
 * Draws incoming textures onto a Surface through its own EGL wrapper, which shares resources with
 * shareContext. start creates the wrapper and a filter with framebuffer use turned off. render
 * draws each frame at the codec config size, stamps it and swaps buffers, and release frees both
 * objects. start must run before render or release, because recorderEGL and viewFilter are null
 * until it does.
 */
package camera.recorder;

import android.opengl.EGLContext;
import android.view.Surface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.solravio.lib.render.opengl.GTexture;

import app.encode.CodecConfig;

import render.filter.GFilter;

import geometry.Duration;
import geometry.Size2;

import render.info.RenderInfo;

public final class RecorderRenderer {
    @NotNull
    public static final String TAG = "GRecRenderer";
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final Surface surface;
    @NotNull
    public final CodecConfig config;
    @NotNull
    public final EGLContext shareContext;
    public RecorderEgl recorderEGL;
    public GFilter viewFilter;
    @Nullable
    public RenderFunc renderFunc;

    public final void start() {
        this.recorderEGL = new RecorderEgl(this.shareContext, this.surface);
        RecorderEgl egl = this.recorderEGL;
        egl.makeCurrent();
        this.viewFilter = new GFilter();
        GFilter gFilter = this.viewFilter;
        gFilter.setUseFramebuffer(false);
    }

    /**
     * A null texture draws nothing and fires neither hook. Otherwise the context is made current
     * on every call, and the frame is drawn at the config's width by height between the before and
     * after hooks.
     */
    public final void render(@Nullable GTexture texture, @NotNull Duration timeStamp) {
        if (texture != null) {
            texture.setBindingId(0);
        }

        if (texture != null) {
            RenderFunc func = this.renderFunc;
            if (func != null) {
                func.onBeforeRender(timeStamp);
            }

            RecorderEgl egl = this.recorderEGL;
            egl.makeCurrent();
            GFilter gFilter = this.viewFilter;
            RenderInfo info = new RenderInfo();
            info.setSize(new Size2(this.config.getWidth(), this.config.getHeight()));
            gFilter.render(texture, info);
            egl = this.recorderEGL;
            // The timestamp goes in as nanoseconds and is set before swapBuffers hands the frame
            // on.
            egl.setPresentationTime(timeStamp.getNanos());
            egl = this.recorderEGL;
            egl.swapBuffers();
            func = this.renderFunc;
            if (func != null) {
                func.onAfterRender(timeStamp);
            }
        }
    }

    /**
     * The filter is released before the EGL wrapper is destroyed, and both fields must already
     * have been set by start.
     */
    public final void release() {
        GFilter gFilter = this.viewFilter;
        gFilter.release();
        RecorderEgl egl = this.recorderEGL;
        egl.destroy();
    }

    public final void setRenderFunc(@NotNull RenderFunc renderFunc) {
        this.renderFunc = renderFunc;
    }

    @NotNull
    public final CodecConfig getConfig() {
        return this.config;
    }

    public RecorderRenderer(@NotNull CodecConfig config, @NotNull EGLContext shareContext, @NotNull Surface surface) {
        this.config = config;
        this.shareContext = shareContext;
        this.surface = surface;
    }

    public interface RenderFunc {
        void onBeforeRender(@NotNull Duration timeStamp);

        void onAfterRender(@NotNull Duration timeStamp);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
