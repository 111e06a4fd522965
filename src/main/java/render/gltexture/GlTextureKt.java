/*
 * Helpers for textures wrapped as GTexture. One binds a texture to a sampler uniform, and the
 * other copies its pixels into a new Bitmap through a temporary framebuffer; both need a current
 * GL context.
 */
package render.gltexture;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.solravio.lib.render.opengl.GTexture;

import org.jetbrains.annotations.NotNull;

public final class GlTextureKt {
    public static final void bindTexture(@NotNull GTexture texture, int samplerLocation, int textureUnit, int textureTarget) {
        // The unit must be active before binding so the texture lands in it; the sampler uniform
        // then takes the plain unit index, not the offset enum.
        GLES20.glActiveTexture(33984 + textureUnit);
        GLES20.glBindTexture(textureTarget, texture.getTextureId());
        GLES20.glUniform1i(samplerLocation, textureUnit);
    }
    
    // The flip flags are accepted but not applied.
    @NotNull
    public static final Bitmap readBitmap(@NotNull GTexture texture, boolean flippedHorizontally, boolean flippedVertically) {
        int[] id = new int[1];
        GLES20.glGenFramebuffers(1, id, 0);
        GLES20.glBindFramebuffer(36160, id[0]);
        GlManager.checkGlError("glBindFramebuffer");
        // Attaching the texture as the colour target lets the native read pull its pixels; the
        // framebuffer is unbound before it is deleted.
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture.getTextureId(), 0);
        GlManager.checkGlError("glFramebufferTexture2D");
        Bitmap bitmap = Bitmap.createBitmap(texture.getWidth(), texture.getHeight(), Bitmap.Config.ARGB_8888);
        int textureId = texture.getTextureId();
        texture.nativeReadPixels(textureId, bitmap);
        GlManager.checkGlError("nativeReadPixel");
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glDeleteFramebuffers(1, id, 0);
        return bitmap;
    }
}
