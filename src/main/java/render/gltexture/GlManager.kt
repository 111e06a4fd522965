/*
 * Wraps the GLES20 calls used to make textures, framebuffers, shader programs and vertex buffers.
 * Creation calls check glGetError and throw when GL reports an error. Compile and link failures
 * are logged and returned as 0 instead, so callers must check program ids. Every id is a GL object
 * name in the current context, and callers free them with deleteTexture and deleteFramebuffer.
 */
package render.gltexture

import android.opengl.GLES11Ext
import android.opengl.GLES20
import app.ui.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * GLES 2 helpers shared by the render component, the filters and the render targets. Every call
 * needs a current GL context.
 */
object GlManager {
    private const val TAG = "GlManager"

    /** A texture for a camera SurfaceTexture (GL_TEXTURE_EXTERNAL_OES). */
    fun genTexture(): Int {
        // The glGen calls fill an array, so a one-slot array carries the new name back.
        val id = IntArray(1)
        GLES20.glGenTextures(1, id, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id[0])
        checkGlError("glBindTexture ${id[0]}")
        // Sets linear sampling and edge clamping on the external target, which does not allow
        // mipmaps or repeat wrapping.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        // Unbinds afterwards so that the new name is not left bound on the external target.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        return id[0]
    }

    /** A plain GL_TEXTURE_2D name; the caller allocates its storage. */
    fun generateTextureId(): Int {
        val id = IntArray(1)
        GLES20.glGenTextures(1, id, 0)
        checkGlError("glGenTextures")
        return id[0]
    }

    fun deleteTexture(textureId: Int) {
        // GL ignores 0 and names that are not textures, so an id that was never created is
        // harmless here.
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }

    fun generateFramebufferId(): Int {
        val id = IntArray(1)
        GLES20.glGenFramebuffers(1, id, 0)
        checkGlError("glGenFramebuffers")
        return id[0]
    }

    fun deleteFramebuffer(framebufferId: Int) {
        GLES20.glDeleteFramebuffers(1, intArrayOf(framebufferId), 0)
    }

    /** Compiles and links both shaders; 0 when either step fails (the reason is logged). */
    fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        if (vertexShader == 0) return 0
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        if (fragmentShader == 0) return 0
        val program = GLES20.glCreateProgram()
        checkGlError("glCreateProgram")
        if (program == 0) {
            Logger.e(TAG, "Could not create program")
            return 0
        }
        GLES20.glAttachShader(program, vertexShader)
        checkGlError("glAttachShader")
        GLES20.glAttachShader(program, fragmentShader)
        checkGlError("glAttachShader")
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        // The info log is read before glDeleteProgram, because deleting the program discards the
        // log.
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Logger.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        checkGlError("glCreateShader type=$type")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // Compile status is 0 (GL_FALSE) on failure; the log is read before the shader is deleted.
        if (compiled[0] == 0) {
            Logger.e(TAG, "Could not compile shader $type: " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    fun createFloatBuffer(coords: FloatArray): FloatBuffer {
        // Four bytes per float in native order, in a direct buffer as the GLES20 bindings require
        // for vertex data; for example, 8 coordinates take 32 bytes.
        val buffer = ByteBuffer.allocateDirect(coords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        buffer.put(coords)
        // Rewinds to 0 because put advanced the position, and GL reads from the current position.
        buffer.position(0)
        return buffer
    }

    /** Throws when the last GL call left an error. */
    @JvmStatic
    fun checkGlError(op: String) {
        // Each glGetError call returns and clears one pending error, so only the first one is
        // reported here.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            val msg = op + ": glError 0x" + Integer.toHexString(error)
            Logger.e(TAG, msg)
            throw RuntimeException(msg)
        }
    }

    /** Throws when a shader attribute or uniform was not found (location < 0). */
    @JvmStatic
    fun checkLocation(location: Int, label: String) {
        // The location lookups return -1 for a name the program lacks or one the compiler removed
        // as unused.
        if (location < 0) {
            throw RuntimeException("Unable to locate '$label' in program")
        }
    }
}
