/*
 * Latches a photo frame on the GL thread. RenderComponentImpl posts this action from the listener
 * on its takePhotoSurfaceTexture. It updates the texture image, copies the frame transform and
 * timestamp into the component's shared fields, and sets takePhotoRequested, so the next
 * renderFrame takes the photo path.
 */
package app.camera;

import android.graphics.SurfaceTexture;

import app.ui.Logger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TakePhotoFrameAction extends Lambda<Unit> implements Function0<Unit> {
    public final RenderComponentImpl renderComponent;
    public final SurfaceTexture surfaceTexture;

    public TakePhotoFrameAction(SurfaceTexture surfaceTexture, RenderComponentImpl renderComponent) {
        super(0);
        this.surfaceTexture = surfaceTexture;
        this.renderComponent = renderComponent;
    }

    @Override
    public Unit invoke() {
        this.takePhotoFrame();
        return Unit.INSTANCE;
    }

    public final void takePhotoFrame() {
        Logger.debug(RenderComponentImpl.TAG,
                "takePhotoSurfaceTexture onFrameAvailable => surfaceTexture = " + surfaceTexture);
        // If updateTexImage or anything before the flag throws, the error is logged and
        // takePhotoRequested stays unset, so no photo is rendered for that frame.
        try {
            // The field is read again rather than taking the callback argument, so a texture
            // already released and nulled by onDestroy is skipped.
            SurfaceTexture it = this.renderComponent.takePhotoSurfaceTexture;
            if (it != null) {
                it.updateTexImage();
            }

            SurfaceTexture texture = this.renderComponent.takePhotoSurfaceTexture;
            if (texture != null) {
                texture.getTransformMatrix(this.renderComponent.transformMatrix);
            }

            // The timestamp comes from the texture that fired the callback, even though the image
            // was latched through the component's field.
            this.renderComponent.timestamp = this.surfaceTexture.getTimestamp();
            this.renderComponent.takePhotoRequested = true;
        } catch (Exception e) {
            Logger.error(RenderComponentImpl.TAG, (Throwable) e);
        }

    }
}
