/*
 * Owns a fixed-size offscreen texture and framebuffer pair for rendering into. The constructor
 * allocates the framebuffer, creates a texture unless one is passed in, sizes it and attaches it
 * as the colour target. RenderTargetKt later clears, reads and releases the same ids through the
 * nullable fields, which become null on release.
 */
package render.gltexture;

import android.opengl.GLES20;

import org.jetbrains.annotations.Nullable;

public final class RenderTarget {
    @Nullable
    public Integer textureId;
    @Nullable
    public Integer framebufferId;
    public final int width;
    public final int height;
    
    @Nullable
    public final Integer getFramebufferId() {
        return this.framebufferId;
    }
    
    public final void setFramebufferId(@Nullable Integer framebufferId) {
        this.framebufferId = framebufferId;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final int getHeight() {
        return this.height;
    }
    
    @Nullable
    public final Integer getTextureId() {
        return this.textureId;
    }

    public final void setTextureId(@Nullable Integer textureId) {
        this.textureId = textureId;
    }

    public RenderTarget(@Nullable Integer textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.framebufferId = GlManager.INSTANCE.generateFramebufferId();
        if (this.textureId == null) {
            this.textureId = GlManager.INSTANCE.generateTextureId();
        }
    
        Integer texture = this.textureId;
        if (texture != null) {
            GLES20.glBindTexture(3553, texture);
            
            // Storage is reallocated to width by height as RGBA bytes with no initial data, even
            // for a passed-in texture, so any earlier contents are lost.
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            // Linear filtering without mipmaps and edge clamping on both axes let the size be
            // other than a power of two under GLES 2.0.
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
        }

        Integer attachedTexture = this.textureId;
        if (attachedTexture != null) {
            Integer framebuffer = this.framebufferId;
            if (framebuffer != null) {
                GLES20.glBindFramebuffer(36160, framebuffer);
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, attachedTexture, 0);
            }
        }
        // Both bindings are reset so that later GL calls cannot change this target by accident.
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
    }
}
