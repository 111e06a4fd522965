/*
 * Draws an input texture onto a full-screen quad with one shader program, either into an internal
 * RenderTarget sized to the frame or straight to the default framebuffer. The constructor compiles
 * the program and builds the coordinate buffers. render then binds the output, calls onPreDraw,
 * drawTexture and onPostDraw in that order, and unbinds. drawTexture looks up locations in the
 * program, copies an aspect transform into mvpMatrix and the texture's own matrix into
 * textureMatrix, uploads both, binds the texture at unit 0 with textureTarget and draws a
 * four-vertex triangle strip. Both matrices persist between frames, so a frame with no new matrix
 * reuses the last one. Every call needs a current GL context.
 */
package render.filter;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.ui.Logger;

import com.solravio.lib.render.opengl.GTexture;

import geometry.Size2;

import java.nio.FloatBuffer;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import render.gltexture.AspectMatrix;
import render.gltexture.RenderTarget;
import render.gltexture.RenderTargetKt;
import render.gltexture.GlManager;
import render.gltexture.GlTextureKt;
import render.info.RenderInfo;

/**
 * [GFilter] 默认渲染管线实现。
 * <p>
 * 职责：
 * 1. 编译/链接 shader → 生成 programId；
 * 2. 把输入 [GTexture] 经 MVP 矩阵和纹理矩阵变换后画到内部 [Framebuffer]（或默认帧缓冲）；
 * 3. 使用 framebuffer 时输出其 [GTexture]，否则返回 null。
 * <p>
 * 扩展点：
 * - [onPreDraw] 绘制前调用；
 * - [onPostDraw] 绘制后调用。
 * <p>
 * 矩阵链：
 * <pre>
 *   mvpMatrix      = uMVPMatrix
 *   textureMatrix  = uTextureMatrix
 * </pre>
 * 默认均为单位阵。
 * <p>
 * 资源管理：
 * - [release] 删除 program 并清空顶点/纹理坐标缓冲区。
 */
public class GFilter implements Filter {
    public static final String TAG = "GFilter";

    // shader pair
    public static final String VERTEX_SHADER = "" +
            "\n" +
            "            uniform mat4 uMVPMatrix;\n" +
            "            uniform mat4 uTextureMatrix;\n" +
            "            attribute vec4 aPosition;\n" +
            "            attribute vec4 aTextureCoord;\n" +
            "            varying vec2 vTextureCoord;\n" +
            "            void main() {\n" +
            "                gl_Position = uMVPMatrix * aPosition;\n" +
            "                vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n" +
            "            }\n" +
            "        ";

    /**
     * Samples a plain 2D texture. A subclass that reads another kind of texture passes its own
     * fragment shader to the two-argument constructor and keeps VERTEX_SHADER, so that the
     * attribute and uniform names drawTexture looks up still exist.
     */
    public static final String FRAGMENT_SHADER = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            varying vec2 vTextureCoord;\n" +
            "            uniform sampler2D uInputTexture;\n" +
            "            void main() {\n" +
            "                gl_FragColor = texture2D(uInputTexture, vTextureCoord);\n" +
            "            }\n" +
            "        ";
    /** 默认顶点坐标：全屏四边形（两个三角形，triangle strip 绘制） */
    public static final float[] VERTEX_COORDS = new float[]{
            -1f, -1f,   // 左下
            1f, -1f,   // 右下
            -1f, 1f,   // 左上
            1f, 1f    // 右上
    };
    /** 默认纹理坐标：左下 (0,0) → 右上 (1,1) */
    public static final float[] TEXTURE_COORDS = new float[]{
            0f, 0f,    // 左下
            1f, 0f,    // 右下
            0f, 1f,    // 左上
            1f, 1f     // 右上
    };
    /**
     * Four vertices match the four two-float pairs in the default arrays. In strip order
     * (bottom-left, bottom-right, top-left, top-right) they form the two triangles that cover the
     * quad. Coordinates replaced through setVertexCoords are still drawn with this count.
     */
    public static final int VERTEX_COUNT = 4;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Handle returned by GlManager.createProgram; release deletes the program and then sets this
     * to 0.
     */
    public int programId;
    /** MVP 矩阵，默认单位阵。 */
    @NotNull
    public final float[] mvpMatrix = new float[16];
    /** 纹理变换矩阵，默认单位阵。 */
    @NotNull
    public final float[] textureMatrix = new float[16];
    /** 顶点坐标缓冲区 */
    @NotNull
    public FloatBuffer vertexBuffer;
    /** 纹理坐标缓冲区 */
    @NotNull
    public FloatBuffer textureBuffer;
    /** 内部 Framebuffer，首次使用时按渲染尺寸创建。 */
    @Nullable
    public RenderTarget framebuffer;
    /** 是否渲染到内部 framebuffer；false 时直接画到默认帧缓冲 */
    public boolean useFramebuffer = false;
    /** uInputTexture 的 uniform 位置 */
    public int inputTextureLocation;
    /**
     * 输入纹理目标，默认 GL_TEXTURE_2D；相机场景传 GL_TEXTURE_EXTERNAL_OES。
     */
    public int textureTarget = GLES20.GL_TEXTURE_2D;


    {
        // Starting from identity means a texture with no binding id and no transform matrix is
        // drawn unchanged across the whole target.
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);
    }

    /**
     * 默认构造：使用默认顶点/片元着色器。
     */
    public GFilter() {
        this(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * 使用自定义着色器构造。
     *
     * @param vertexShader   顶点着色器源码
     * @param fragmentShader 片元着色器源码
     */
    public GFilter(@NotNull String vertexShader, @NotNull String fragmentShader) {
        // Compiling and linking here needs a GL context current on the calling thread, so a filter
        // has to be constructed on the render thread.
        programId = GlManager.INSTANCE.createProgram(vertexShader, fragmentShader);
        // Built from the shared default arrays; setVertexCoords and setTextureCoords can replace
        // them later.
        vertexBuffer = GlManager.INSTANCE.createFloatBuffer(VERTEX_COORDS);
        textureBuffer = GlManager.INSTANCE.createFloatBuffer(TEXTURE_COORDS);
    }

    /**
     * 渲染一帧；使用 framebuffer 时返回其纹理，否则返回 null。
     */
    @Override
    @Nullable
    public GTexture render(@NotNull GTexture inputTexture, @NotNull RenderInfo renderInfo) {
        GlManager.checkGlError("drawTexture before");

        // 激活 program
        GLES20.glUseProgram(programId);
        GlManager.checkGlError("glUseProgram");

        /*---------------- 绑定输出目标 ----------------*/
        if (useFramebuffer) {
            // The output size comes from renderInfo, not from the input texture, so the target
            // follows whatever size the caller asks for.
            int width = renderInfo.getSize().getWidthValue();
            int height = renderInfo.getSize().getHeightValue();
            // Made again when the render size changes (a photo pass renders at the photo size).
            if (framebuffer != null && (framebuffer.getWidth() != width || framebuffer.getHeight() != height)) {
                RenderTargetKt.releaseIds(framebuffer);
                framebuffer = null;
            }
            if (framebuffer == null) {
                framebuffer = new RenderTarget(null, width, height);
            }
            // After the checks above framebuffer is non-null here; the local copy only satisfies
            // the null check.
            RenderTarget r = framebuffer;
            if (r != null) {
                // The target is cleared before any drawing, so content from the previous frame is
                // not carried into this one.
                RenderTargetKt.clearFramebuffer(r);
            }
        } else {
            // Direct rendering: use default framebuffer and set viewport
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // A viewport of the full frame size makes the -1..1 quad cover the whole output.
            GLES20.glViewport(0, 0, renderInfo.getSize().getWidthValue(), renderInfo.getSize().getHeightValue());
        }
        /*---------------- 子类钩子：绘制前 -------------*/
        onPreDraw(inputTexture, renderInfo);

        /*---------------- 绘制 ------------------------*/
        drawTexture(inputTexture, renderInfo);



        /*---------------- 子类钩子：绘制后 -------------*/

        onPostDraw(inputTexture, renderInfo);

        // Unbinding comes after onPostDraw, so any post-draw work a subclass does still lands in
        // the target.
        if (useFramebuffer) {
            RenderTarget r = framebuffer;
            if (r != null) {
                RenderTargetKt.unbindFramebuffer(r);
            }
        }
        // The framebuffer path hands its target on as a GTexture for the next filter; the direct
        // path returns null, which the Filter contract allows.
        return useFramebuffer ? framebuffer == null ? null : RenderTargetKt.toGTexture(framebuffer) : null;
    }

    /** 自动识别 float 数组长度，调用 glUniform* 家族 */
    public void uploadUniform(int location, @NotNull float[] value) {
        // Chooses the GL call by array length: 1 to 4 become a float or vector, 9 and 16 become
        // 3x3 and 4x4 matrices, and any other length, for example 6, is sent as an array of that
        // many single floats.
        switch (value.length) {
            case 1:
                GLES20.glUniform1f(location, value[0]);
                break;
            case 2:
                GLES20.glUniform2fv(location, 1, value, 0);
                break;
            case 3:
                GLES20.glUniform3fv(location, 1, value, 0);
                break;
            case 4:
                GLES20.glUniform4fv(location, 1, value, 0);
                break;
            case 9:
                // Transpose is false, so the array is read column-major, the layout
                // android.opengl.Matrix produces.
                GLES20.glUniformMatrix3fv(location, 1, false, value, 0);
                break;
            case 16:
                GLES20.glUniformMatrix4fv(location, 1, false, value, 0);
                break;
            default:
                GLES20.glUniform1fv(location, value.length, value, 0);
                break;
        }
    }

    /**
     * 按纹理的缩放类型（0、1 或其他）生成变换矩阵。
     * <p>
     * 结果由调用方写入 MVP 矩阵（见 [drawTexture]）。
     *
     * @param texture    输入纹理（可附带自身分辨率）
     * @param targetSize 最终想画到的屏幕 / FBO 分辨率
     */
    public final float[] buildTransform(@NotNull GTexture texture,
                                            @NotNull Size2 targetSize) {
        // The binding id selects the scale mode: 0 gives cropMatrix, 1 gives fillMatrix, and any
        // other value, or null, gives stretchMatrix. All three are given the texture size and the
        // target size.
        Integer i = texture.getBindingId();
        if (i != null) {
            if (i == 0) {
                return AspectMatrix.INSTANCE.cropMatrix(texture.getWidth(), texture.getHeight(), targetSize.getWidthValue(), targetSize.getHeightValue());

            } else if (i == 1) {
                return AspectMatrix.INSTANCE.fillMatrix(texture.getWidth(), texture.getHeight(), targetSize.getWidthValue(), targetSize.getHeightValue());
            } else {
                return AspectMatrix.INSTANCE.stretchMatrix(texture.getWidth(), texture.getHeight(), targetSize.getWidthValue(), targetSize.getHeightValue());

            }
        }
        return AspectMatrix.INSTANCE.stretchMatrix(texture.getWidth(), texture.getHeight(), targetSize.getWidthValue(), targetSize.getHeightValue());
    }

    /** 获取 attribute 位置并检查。 */
    public int getAttribLocation(@NotNull String attribute) {
        // GL returns -1 for a name the linked program lacks, including one the shader compiler
        // dropped as unused; checkLocation is given that value together with the name.
        int loc = GLES20.glGetAttribLocation(programId, attribute);
        GlManager.checkLocation(loc, attribute);
        return loc;
    }

    /** 获取 uniform 位置并检查。 */
    public int getUniformLocation(@NotNull String uniform) {
        int loc = GLES20.glGetUniformLocation(programId, uniform);
        GlManager.checkLocation(loc, uniform);
        return loc;
    }

    /**
     * 真正执行「设置坐标 → 上传矩阵 → 绑定纹理 → 画三角形」的核心入口。
     * <p>
     * 流程：
     * 1. 设置顶点 / 纹理坐标指针；
     * 2. 按纹理信息更新并上传 uMVPMatrix / uTextureMatrix；
     * 3. 把输入纹理绑定到 GL_TEXTURE0，并让 sampler 采样；
     * 4. draw；
     * 5. 关闭顶点属性。
     *
     * @param texture    输入纹理（id + target）
     * @param renderInfo 渲染信息（含 targetSize 等）
     */
    public void drawTexture(@NotNull GTexture texture, @NotNull RenderInfo renderInfo) {
        // ------------------------------------------------------------------
        // 1) 拿到句柄
        // ------------------------------------------------------------------
        int posLoc = getAttribLocation("aPosition");
        // The locations are looked up on every draw, so a custom shader has to keep all four of
        // these names.
        int texLoc = getAttribLocation("aTextureCoord");
        int mvpLoc = getUniformLocation("uMVPMatrix");
        int texMatLoc = getUniformLocation("uTextureMatrix");


        // ------------------------------------------------------------------
        // 2) 顶点坐标
        // ------------------------------------------------------------------
        GLES20.glVertexAttribPointer(
                posLoc,
                2,                  // 每点 2 个分量
                GLES20.GL_FLOAT,
                false,              // 不需要归一化
                2 * 4,              // 连续存放
                vertexBuffer);
        GlManager.checkGlError("glVertexAttribPointer aPosition");
        GLES20.glEnableVertexAttribArray(posLoc);
        GlManager.checkGlError("glEnableVertexAttribArray aPosition");

        // ------------------------------------------------------------------
        // 3) 纹理坐标
        // ------------------------------------------------------------------
        GLES20.glVertexAttribPointer(
                texLoc,
                2,
                GLES20.GL_FLOAT,
                false,
                2 * 4,
                textureBuffer);
        GlManager.checkGlError("glVertexAttribPointer aTextureCoord");
        GLES20.glEnableVertexAttribArray(texLoc);
        GlManager.checkGlError("glEnableVertexAttribArray aTextureCoord");

        // ------------------------------------------------------------------
        // 4) 更新并上传矩阵
        // ------------------------------------------------------------------
        if (texture.getBindingId() != null) {

            // Only textures with a binding id get the aspect transform. It overwrites mvpMatrix
            // and stays there for later frames, replacing anything set earlier through
            // applyMvpMatrix.
            float[] buildTransform = buildTransform(texture, renderInfo.getSize());
            applyMvpMatrix(buildTransform);
        }
        // When the texture carries its own transform, it replaces textureMatrix; without one, the
        // matrix left from the last frame that had one stays in effect.
        float[] transformMatrix = texture.getTransformMatrix();
        if (transformMatrix != null) {
            applyTextureMatrix(transformMatrix);
        }
        // Both matrices have 16 floats, so uploadUniform sends each as a mat4.
        uploadUniform(mvpLoc, mvpMatrix);

        uploadUniform(texMatLoc, textureMatrix);

        // ------------------------------------------------------------------
        // 5) 绑定输入纹理到 GL_TEXTURE0 并交给 sampler
        // ------------------------------------------------------------------
        inputTextureLocation = getUniformLocation("uInputTexture");
        // The sampler reads from unit 0. textureTarget has to match the sampler type in the
        // fragment shader, which is why ExternalOesFilter changes it.
        GlTextureKt.bindTexture(texture, inputTextureLocation, 0, textureTarget);

        // ------------------------------------------------------------------
        // 6) 真正绘制
        // ------------------------------------------------------------------
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, VERTEX_COUNT);
        GlManager.checkGlError("glDrawArrays");

        // ------------------------------------------------------------------
        // 7) 关闭顶点属性
        // ------------------------------------------------------------------
        GLES20.glDisableVertexAttribArray(posLoc);
        // Disabling both arrays stops these attribute indices from staying enabled with this
        // filter's buffers when another program draws.
        GLES20.glDisableVertexAttribArray(texLoc);
    }

    /**
     * 替换纹理坐标。
     */
    public void setTextureCoords(@NotNull float[] textureArray) {
        // Takes effect on the next draw; drawTexture reads four two-float pairs from the buffer
        // whatever the array's length.
        textureBuffer = GlManager.INSTANCE.createFloatBuffer(textureArray);
    }

    @Override
    public void release() {
        Logger.i(TAG, "release");
        // Needs the same GL context the program was created in.
        GLES20.glDeleteProgram(programId);
        vertexBuffer.clear();
        textureBuffer.clear();
        if (framebuffer != null) {
            RenderTargetKt.releaseIds(framebuffer);
            framebuffer = null;
        }
        // Zeroing the id stops the deleted program from being used again. The buffers only have
        // their positions reset, and the framebuffer is released above.
        programId = 0;
    }

    /** 替换顶点坐标。 */
    public void setVertexCoords(@NotNull float[] vertexArray) {
        // As with texture coordinates, each draw uses only the first four pairs.
        vertexBuffer = GlManager.INSTANCE.createFloatBuffer(vertexArray);
    }

    // --- Uniform 上传 ---

    /** 上传单个 float uniform。 */
    public void setUniform1f(int location, float value) {
        // glUniform acts on the program currently in use, so this belongs inside onPreDraw or
        // onPostDraw, where this filter's program is active.
        GLES20.glUniform1f(location, value);
    }

    /** 上传单个 int uniform。 */
    public void setUniform1i(int location, int value) {
        GLES20.glUniform1i(location, value);
    }

    /** 扩展点：绘制前调用 */
    public void onPreDraw(@NotNull GTexture inputTexture, @NotNull RenderInfo renderInfo) {
    }

    /** 扩展点：绘制后调用 */
    public void onPostDraw(@NotNull GTexture inputTexture, @NotNull RenderInfo renderInfo) {
    }

    /** 控制是否写入内部 FBO */
    public void setUseFramebuffer(boolean enable) {
        // render reads this at its start and its end, so changing it between frames switches the
        // output without making a new filter; an existing target is kept until release or a size
        // change.
        useFramebuffer = enable;
    }

    public final int getTextureTarget() {
        return textureTarget;
    }

    public final void setTextureTarget(int i) {
        // drawTexture passes this to bindTexture on every frame.
        textureTarget = i;
    }

    /** 复制到 MVP 矩阵；null 时不变。 */
    public void applyMvpMatrix(@Nullable float[] matrix) {
        if (matrix != null) {
            // Copies matrix.length floats from index 0, so a shorter array changes only the
            // leading entries and an array longer than 16 throws IndexOutOfBoundsException.
            ArraysKt.copyInto(matrix, this.mvpMatrix, 0, 0, matrix.length);
        }


    }

    /** 复制到纹理矩阵；null 时不变。 */
    public void applyTextureMatrix(@Nullable float[] matrix) {
        if (matrix != null) {
            // Same copying rule as applyMvpMatrix: only the leading matrix.length entries change.
            ArraysKt.copyInto(matrix, this.textureMatrix, 0, 0, matrix.length);
        }


    }
    public static final class Companion {
        @NotNull
        public final float[] getVertexCoords() {
            // Returns the shared array itself, so writing through it changes the default
            // coordinates used by every GFilter constructed afterwards.
            return GFilter.VERTEX_COORDS;
        }

        @NotNull
        public final float[] getTextureCoords() {
            return GFilter.TEXTURE_COORDS;
        }


    }
}
