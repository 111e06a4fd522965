/*
 * Declares camera control for callers holding a Camera2Controller: opening by index, preview and
 * picture sizes, preview into a SurfaceTexture, still capture, and closing. State changes reach
 * the one listener set through setStateListener, which may be null. Each change comes as the old
 * and new state plus an optional exception.
 */
package app.camera.camera2

import android.graphics.SurfaceTexture
import geometry.Size2

/**
 * A camera device: open it by index (0 front, 1 back), give it the SurfaceTexture to preview into,
 * take a still into another SurfaceTexture, close it. States reported to the listener: 0 init,
 * 1 opened, 2 sizes set, 3 previewing, 4 preview stopped, 5 closed, 6 error.
 */
interface Camera2Controller {
    fun getPreviewSize(): Size2?
    fun getSupportedPreviewSizes(): List<Size2>
    fun getPictureSize(): Size2?
    fun getSupportedPictureSizes(): List<Size2>
    fun setSurfaceTexture2(surfaceTexture: SurfaceTexture?)
    fun takePhoto(surfaceTexture: SurfaceTexture?)
    fun closeCamera()
    fun isBackCamera(): Boolean
    fun stopPreview()
    fun setStateListener(listener: StateListener?)
    fun setDisplayRotation(displayRotation: Int)
    fun openCamera(cameraIndex: Int)

    interface StateListener {
        fun onStateChanged(oldState: Int, newState: Int, e: Exception?)
    }
}
