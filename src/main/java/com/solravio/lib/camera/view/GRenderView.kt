/*
 * Provides a GL surface that renders itself by forwarding each renderer callback to an injected
 * CameraController. The view renders on demand, and it hands the controller its queueEvent and
 * requestRender functions. The controller can then run work on the GL thread and ask for new
 * frames.
 */
package com.solravio.lib.camera.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import app.camera.CameraController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

@AndroidEntryPoint
@WithFragmentBindings
class GRenderView(context: Context?, attrs: AttributeSet?) : Hilt_GRenderView(context, attrs),
    GLSurfaceView.Renderer {
    /**
     * Read in init, so injection must be complete before the init block runs. Otherwise the
     * lateinit access throws.
     */
    @Inject lateinit var cameraNgin: CameraController

    init {
        // Set the Renderer for drawing on the GLSurfaceView
        setEGLContextClientVersion(glContextVersion)
        setRenderer(this)
        // With this mode, onDrawFrame runs only after requestRender is called.
        renderMode = RENDERMODE_WHEN_DIRTY
        cameraNgin.setGlHooks(::queueEvent, ::requestRender)
    }


    override fun onDrawFrame(gl: GL10?) {
        cameraNgin.onDrawFrame()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        // Passes the new surface size to the controller each time the surface changes.
        cameraNgin.setPreviewSize(width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        cameraNgin.onSurfaceCreated()
    }

    companion object {
        /**
         * Requests an OpenGL ES 2 context for the renderer.
         */
        const val glContextVersion = 2
    }
}
