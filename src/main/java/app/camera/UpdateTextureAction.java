/*
 * Latches the newest camera frame on the GL thread, where updateTexImage must run. It copies the
 * frame's transform matrix and timestamp into the RenderComponentImpl that renderFrame reads next.
 */
package app.camera;

import android.graphics.SurfaceTexture;

import app.ui.Logger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UpdateTextureAction extends Lambda<Unit> implements Function0<Unit> {
    public final RenderComponentImpl renderComponent;

    public UpdateTextureAction(RenderComponentImpl renderComponentImpl) {
        super(0);
        this.renderComponent = renderComponentImpl;
    }

    @Override
    public Unit invoke() {
        this.updateTexture();
        return Unit.INSTANCE;
    }

    public final void updateTexture() {
        try {
            // A null field means onDestroy has already released the texture, so nothing is
            // latched.
            SurfaceTexture texture = this.renderComponent.cameraSurfaceTexture;
            if (texture != null) {
                texture.updateTexImage();
                texture.getTransformMatrix(this.renderComponent.transformMatrix);
                this.renderComponent.timestamp = texture.getTimestamp();
            }

        } catch (Exception e) {
            // A failure is logged and the earlier matrix and timestamp stay in place.
            Logger.error(RenderComponentImpl.TAG, (Throwable) e);
        }
    }
}
