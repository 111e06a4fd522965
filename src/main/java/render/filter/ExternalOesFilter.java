/*
 * Draws frames from a SurfaceTexture through the GFilter pipeline. It keeps the shared vertex
 * shader but swaps in a fragment shader that samples with samplerExternalOES, and it sets the
 * bound texture target to GL_TEXTURE_EXTERNAL_OES to match.
 */
package render.filter;

import android.opengl.GLES11Ext;

import org.jetbrains.annotations.NotNull;

/** 使用 SurfaceTexture 输入时的默认实现 */
public final class ExternalOesFilter extends GFilter {
    /**
     * The extension directive has to come first in the shader, because samplerExternalOES is only
     * defined once it is enabled.
     */
    @NotNull
    public static final String FRAGMENT_SHADER_OES = "" +
            "\n" +
            "                #extension GL_OES_EGL_image_external : require\n" +
            "                precision mediump float;\n" +
            "                varying vec2 vTextureCoord;\n" +
            "                uniform samplerExternalOES uInputTexture;\n" +
            "                void main() {\n" +
            "                    gl_FragColor = texture2D(uInputTexture, vTextureCoord);\n" +
            "                }\n" +
            "            ";
    @NotNull
    public static final Companion Companion = new Companion();

    public ExternalOesFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER_OES);
        // The target has to match the sampler type, or drawTexture would bind the input to
        // GL_TEXTURE_2D, which this shader cannot read.
        setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    public static final class Companion {

    }
}
