/*
 * Runs camera frames through a FilterStage and captures still photos from a second texture.
 * onSurfaceCreated makes two GL textures through GlManager and wraps each in a SurfaceTexture.
 * When a frame arrives, each texture's listener posts a latch action through runOnGlFunc and then
 * calls requestRenderFunc. If setGlHooks was never called, frames are never latched and no redraw
 * is requested. renderFrame takes one of two paths: it renders the camera texture at preview size
 * and returns it, or, when a photo frame is pending, renders the photo texture, gives the bitmap
 * to the listener and returns null. Both paths share transformMatrix and timestamp.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import com.solravio.lib.render.opengl.GTexture;

import geometry.Duration;
import geometry.Size2;

import app.ui.Logger;

import render.FilterPipeline;
import render.FilterStage;
import render.gltexture.GlManager;
import render.gltexture.GlTextureKt;
import render.info.RenderInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.Unit;

public final class RenderComponentImpl implements RenderComponent {
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String TAG = "GRenderComponent";

    /**
     * Size of the camera texture, set by setTextureSizes; renderFrame does nothing until both
     * values are positive.
     */
    public int inputTextureWidth;
    public int inputTextureHeight;
    /**
     * Size used for the photo texture and its crop; renderFrame never checks these for being
     * positive.
     */
    public int outputTextureWidth;
    public int outputTextureHeight;
    /**
     * Target size for preview output, set by setPreviewSize; a zero value makes renderFrame return
     * null.
     */
    public int previewWidth;
    public int previewHeight;
    public int cameraTextureId;
    @Nullable
    public SurfaceTexture cameraSurfaceTexture;
    public int takePhotoTextureId;
    @Nullable
    public SurfaceTexture takePhotoSurfaceTexture;
    /**
     * A 4x4 matrix of 16 floats, filled by SurfaceTexture.getTransformMatrix in whichever latch
     * action ran last, then attached to the GTexture that renderFrame builds.
     */
    @NotNull
    public float[] transformMatrix = new float[16];
    /**
     * Timestamp of the last latched frame from SurfaceTexture.getTimestamp, in nanoseconds; it is
     * wrapped in a Duration for RenderInfo.
     */
    public long timestamp;
    @Nullable
    public FilterStage renderer;
    /**
     * Set by TakePhotoFrameAction; the next renderFrame that passes the size checks takes the
     * photo path and clears it.
     */
    public boolean takePhotoRequested;
    /**
     * Ensures state 1 is reported only on the first frame that passes the size checks; nothing
     * resets it.
     */
    public boolean started;
    /**
     * Last state given to setState: 0 at first, 1 after the first rendered frame, 2 after
     * onDestroy.
     */
    public int state;
    /**
     * Both hooks stay null until setGlHooks is called; until then runOnGlThread and requestRender
     * do nothing.
     */
    @Nullable
    public Function1<? super Runnable, Unit> runOnGlFunc;
    @Nullable
    public Function0<Unit> requestRenderFunc;
    @Nullable
    public RenderComponent.RenderStateListener renderStateListener;
    @NotNull
    public Handler handler;

    /**
     * The frame-available callbacks run on this thread, which is quit by onDestroy.
     */
    public RenderComponentImpl() {
        HandlerThread thread = new HandlerThread("GRenderComponent_frameAvail");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        // The pipeline is created here but set up only in onSurfaceCreated, after the textures
        // exist.
        this.renderer = new FilterPipeline();
    }

    @Override
    public void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    @Override
    public void onSurfaceCreated() {
        this.cameraTextureId = GlManager.INSTANCE.genTexture();
        final RenderComponentImpl component = this;
        component.cameraSurfaceTexture = new SurfaceTexture(component.cameraTextureId);
        // Runs on the handler thread and does not touch the texture itself. It posts
        // UpdateTextureAction so updateTexImage runs on the GL thread, then asks for a redraw that
        // will see the latched image.
        component.cameraSurfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) (new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public final void onFrameAvailable(SurfaceTexture texture) {
                Intrinsics.checkNotNullParameter(component, "this$0");
                component.runOnGlThread(new UpdateTextureAction(component));
                component.requestRender();
            }
        }), this.handler);
        component.takePhotoTextureId = GlManager.INSTANCE.genTexture();
        component.takePhotoSurfaceTexture = new SurfaceTexture(component.takePhotoTextureId);
        // Registered without a Handler, so Android delivers it on the Looper of the thread that
        // created the texture, or on the main Looper if that thread has none. The action receives
        // the texture that fired.
        component.takePhotoSurfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) (new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public final void onFrameAvailable(SurfaceTexture texture) {
                Intrinsics.checkNotNullParameter(component, "this$0");
                component.runOnGlThread(new TakePhotoFrameAction(texture, component));
                component.requestRender();
            }
        }));
        // Setup comes after both textures exist; a null renderer skips it.
        FilterStage renderer = this.renderer;
        if (renderer != null) {
            renderer.setup();
        }
    }

    /**
     * Releases the surface textures before deleting their GL texture ids, reports state 2 and
     * quits the frame thread.
     */
    @Override
    public void onDestroy() {
        FilterStage renderer = this.renderer;
        if (renderer != null) {
            renderer.release();
        }
        SurfaceTexture cameraTexture = this.cameraSurfaceTexture;
        if (cameraTexture != null) {
            cameraTexture.release();
        }
        this.cameraSurfaceTexture = null;
        GlManager.INSTANCE.deleteTexture(this.cameraTextureId);
        SurfaceTexture photoTexture = this.takePhotoSurfaceTexture;
        if (photoTexture != null) {
            photoTexture.release();
        }
        this.takePhotoSurfaceTexture = null;
        GlManager.INSTANCE.deleteTexture(this.takePhotoTextureId);
        // The listener sees the change from the current state to 2 before the frame thread stops.
        this.setState(2);
        // quitSafely still delivers messages that are already due, then stops the thread, so later
        // frame callbacks for the camera texture are not handled.
        this.handler.getLooper().quitSafely();
    }

    @Override
    public void setTextureSizes(@Nullable Size2 input, @Nullable Size2 output) {
        if (input != null) {
            this.inputTextureWidth = input.getWidthValue();
            this.inputTextureHeight = input.getHeightValue();
        }
        if (output != null) {
            this.outputTextureWidth = output.getWidthValue();
            this.outputTextureHeight = output.getHeightValue();
        }
        Logger.info(TAG, "inputTextureWidth = " + this.inputTextureWidth + ", inputTextureHeight = " + this.inputTextureHeight);
    }

    @Override
    public void setGlHooks(@NotNull Function1<? super Runnable, Unit> runOnGlFunc, @NotNull Function0<Unit> requestRenderFunc) {
        Intrinsics.checkNotNullParameter(runOnGlFunc, "runOnGlFunc");
        Intrinsics.checkNotNullParameter(requestRenderFunc, "requestRenderFunc");
        this.runOnGlFunc = runOnGlFunc;
        this.requestRenderFunc = requestRenderFunc;
    }

    /**
     * Returns null while any input or preview dimension is 0 or negative, and on every photo
     * frame. Otherwise it returns the processed texture, which may itself be null, paired with a
     * RenderInfo of preview size and the latched timestamp.
     */
    @Override
    @Nullable
    public Pair<GTexture, RenderInfo> renderFrame() {
        Pair<GTexture, RenderInfo> result = null;
        if (this.inputTextureWidth > 0 && this.inputTextureHeight > 0 && this.previewWidth > 0 && this.previewHeight > 0) {
            if (!this.started) {
                this.setState(1);
                this.started = true;
            }

            FilterStage renderer = this.renderer;
            if (renderer != null) {
                // The photo path takes the place of the preview render for this call; one pending
                // photo uses up one renderFrame.
                if (this.takePhotoRequested) {
                    // The photo texture uses the output size, not the input size, with the
                    // transform of the last latched frame.
                    GTexture photoTexture = new GTexture(this.takePhotoTextureId, this.outputTextureWidth, this.outputTextureHeight);
                    photoTexture.setTransformMatrix(this.transformMatrix);
                    photoTexture.setBindingId(0);
                    // The smaller ratio scales the preview to fit inside the output. With output
                    // 1280x720 and preview 720x720 the ratios are 1.78 and 1, so scale is 1.
                    float scale = Math.min((float) this.outputTextureWidth / this.previewWidth, (float) this.outputTextureHeight / this.previewHeight);
                    Matrix matrix = new Matrix();
                    RectF dst = new RectF(0.0F, 0.0F, this.outputTextureWidth, this.outputTextureHeight);
                    // CENTER fits the scaled preview rect inside the output rect and centres it.
                    // For 720x720 inside 1280x720 the fit scale is 1 and the x offset is 280.
                    matrix.setRectToRect(new RectF(0.0F, 0.0F, this.previewWidth * scale, this.previewHeight * scale), dst, Matrix.ScaleToFit.CENTER);
                    // Inverting the matrix maps output coordinates back into scaled preview
                    // coordinates, so mapping the output rect shifts it by -280 in x and leaves it
                    // at 1280x720.
                    matrix.invert(matrix);
                    RectF cropRect = new RectF(0.0F, 0.0F, this.outputTextureWidth, this.outputTextureHeight);
                    matrix.mapRect(cropRect);
                    // Crop size rounded down to even dimensions
                    Size2 photoSize = new Size2((int) cropRect.width() >> 1 << 1, (int) cropRect.height() >> 1 << 1);
                    RenderInfo renderInfo = new RenderInfo();
                    renderInfo.setSize(photoSize);
                    renderInfo.setTimestamp(new Duration(this.timestamp));
                    // The renderer is switched off for the photo render and switched back on
                    // afterwards, so the preview path always runs with it on.
                    renderer.setEnabled(false);
                    GTexture rendered = renderer.process(photoTexture, renderInfo);
                    if (rendered != null) {
                        RenderStateListener listener = this.renderStateListener;
                        if (listener != null) {
                            // The listener receives the rendered bitmap together with the
                            // even-rounded crop size, not the texture size.
                            listener.onFrameRendered(GlTextureKt.readBitmap(rendered, false, false), renderInfo.getSize().getWidthValue(), renderInfo.getSize().getHeightValue());
                        }
                    }

                    renderer.setEnabled(true);
                    this.takePhotoRequested = false;
                    return null;
                }

                // The preview path takes the camera texture at input size and renders it to
                // preview size.
                GTexture cameraTexture = new GTexture(this.cameraTextureId, this.inputTextureWidth, this.inputTextureHeight);
                cameraTexture.setTransformMatrix(this.transformMatrix);
                cameraTexture.setBindingId(0);
                Size2 outSize = new Size2(this.previewWidth, this.previewHeight);
                RenderInfo renderInfo = new RenderInfo();
                renderInfo.setSize(outSize);
                renderInfo.setTimestamp(new Duration(this.timestamp));
                GTexture rendered = renderer.process(cameraTexture, renderInfo);
                result = new Pair<>(rendered, renderInfo);
            }
        }

        return result;
    }

    /**
     * The listener is called with the old state and the new one before the field changes, so
     * inside the callback this.state still holds the old value. Mask 4 makes the error null.
     */
    public final void setState(int state) {
        RenderStateListener listener = this.renderStateListener;
        if (listener != null) {
            RenderStateListener.DefaultImpls.onRenderStateChanged$default(listener, this.state, state, null, 4, null);
        }

        this.state = state;
    }

    /**
     * Only calls onResume on the renderer; textures are freed by onDestroy.
     */
    @Override
    public void onResume() {
        // Forwards to the pipeline only when one exists.
        FilterStage renderer = this.renderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    @Override
    @Nullable
    public SurfaceTexture getCameraSurfaceTexture() {
        return this.cameraSurfaceTexture;
    }

    @Override
    @Nullable
    public SurfaceTexture getTakePhotoSurfaceTexture() {
        return this.takePhotoSurfaceTexture;
    }

    @Override
    public void setRenderStateListener(@Nullable RenderStateListener listener) {
        this.renderStateListener = listener;
    }

    public static void doNothing() {
    }

    @Override
    public void onPause() {
        // Forwards the pause to the pipeline; the textures and the frame thread stay alive.
        FilterStage renderer = this.renderer;
        if (renderer != null) {
            renderer.onPause();
        }
    }

    public final void requestRender() {
        // Does nothing until setGlHooks has supplied the redraw hook.
        Function0<Unit> renderRequest = this.requestRenderFunc;
        if (renderRequest != null) {
            renderRequest.invoke();
        }
    }

    /**
     * Wraps the action in a Runnable for the GL hook. Without a hook the action is dropped, and a
     * null action runs as nothing.
     */
    public final void runOnGlThread(Function0<Unit> action) {
        Function1<? super Runnable, Unit> runOnGl = this.runOnGlFunc;
        if (runOnGl != null) {
            runOnGl.invoke((Runnable) (new Runnable() {
                public final void run() {
                    if (action != null) {
                        action.invoke();
                    }
                }
            }));
        }

    }
}
