/*
 * Operations on a RenderTarget: clearing its framebuffer, converting its texture to a GTexture or
 * Bitmap, unbinding, and releasing its GL ids. Clearing, conversion and release check the nullable
 * ids first, so after releaseIds they do nothing or return null.
 */
package render.gltexture;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.solravio.lib.render.opengl.GTexture;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderTargetKt {
    public static final void clearFramebuffer(@NotNull RenderTarget target) {
        Integer framebufferId = target.getFramebufferId();
        if (framebufferId != null) {
            // The viewport takes the target's size and the framebuffer stays bound, so draws after
            // the clear go into this target; the clear colour is opaque black.
            GLES20.glViewport(0, 0, target.getWidth(), target.getHeight());
            GLES20.glBindFramebuffer(36160, framebufferId);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            GLES20.glClear(16384);
        }
    }
    
    public static final void releaseIds(@NotNull RenderTarget target) {
        Integer textureId = target.getTextureId();
        if (textureId != null) {
            GlManager.INSTANCE.deleteTexture(textureId);
            // Ids are nulled after deletion so that a second release skips them instead of
            // deleting ids GL may have handed out again.
            target.setTextureId(null);
        }

        Integer framebufferId = target.getFramebufferId();
        
        if (framebufferId != null) {
            GlManager.INSTANCE.deleteFramebuffer(framebufferId);
            target.setFramebufferId(null);
        }

    }
    @Nullable
    public static final Bitmap toBitmap(@NotNull RenderTarget target) {
        GTexture gt = toGTexture(target);
        if (gt != null) {
            return GlTextureKt.readBitmap(gt, false, false);
        } else {
            return null;
        }
    }
    public static final void unbindFramebuffer(@NotNull RenderTarget target) {
        GLES20.glBindFramebuffer(36160, 0);
    }
    @Nullable
    public static final GTexture toGTexture(@NotNull RenderTarget target) {
        Integer textureId = target.getTextureId();
        if (textureId != null) {
            int id = textureId.intValue();
            return new GTexture(id, target.getWidth(), target.getHeight());
        } else {
            return null;
        }
    }
}
