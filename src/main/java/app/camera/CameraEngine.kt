/*
 * CameraEngine drives a Camera2 session and feeds it surface textures owned by the render
 * component. It passes each rendered frame to the recorder, and fans the host's lifecycle calls
 * (onResume, onPause, onDestroy, onSurfaceCreated) out to camera, renderer and recorder.
 * setGlHooks must come first: it stores the GL-thread runner that recording start and stop depend
 * on, registers for render state changes and opens the camera. Photo results and errors return
 * through stored callbacks, which are invoked inside CoroutineLauncher.launch rather than on the
 * reporting thread.
 */
package app.camera

import android.graphics.Bitmap
import app.camera.camera2.Camera2Controller
import app.camera.camera2.Camera2Session
import app.encode.CodecConfig
import app.ui.DeviceUtil
import app.ui.Logger
import coroutine.CoroutineLauncher
import camera.recorder.RecorderCallback
import camera.recorder.RecorderController
import java.io.File
import javax.inject.Inject

/**
 * Connects the camera, the render component and the recorder component.
 */
class CameraEngine @Inject constructor() : CameraController, Camera2Controller.StateListener, RenderComponent.RenderStateListener {

    companion object {
        private const val TAG = "GCameraNgin"
    }

    /**
     * Passed as the facing to the session builder; onResume reopens and onPause closes the camera
     * only while it equals 1.
     */
    private var state: Int = 1
    private var camera: Camera2Controller? = null
    @Inject
    lateinit var renderComponent: RenderComponent
    @Inject
    lateinit var recorderComponent: RecorderController

    /**
     * Supplied by setGlHooks and kept so recording work can be posted to the GL thread.
     */
    private var runOnGlFunc: ((Runnable) -> Unit)? = null
    private var errorCallback: ((Int, Int, Exception?) -> Unit)? = null
    /**
     * Holds the callback from the latest takePhoto call; a newer call replaces it, so
     * onFrameRendered delivers to whichever was set last.
     */
    private var photoCallback: ((Bitmap, Int, Int) -> Unit)? = null

    init {
        // Builds the session with focus mode 0 and registers this engine for camera state changes;
        // opening happens later.
        camera = Camera2Session.Builder().setFacing(state).setFocusMode(0).build()
        camera?.setStateListener(this)
    }

    override fun onStateChanged(oldState: Int, newState: Int, e: Exception?) {
        when (newState) {
            2 -> {
                Logger.debug(TAG, "STATE_SIZES_SET_DONE")
                // For camera state 2, which the log labels as sizes set, the renderer receives
                // both sizes; either may be null if camera is null.
                renderComponent.setTextureSizes(camera?.getPreviewSize(), camera?.getPictureSize())
            }
            6 -> {
                Logger.info(TAG, "onStateChanged error received!")
            }
            else -> {
                Logger.info(TAG, "oldState = $oldState, newState = $newState")
            }
        }
    }

    override fun onDestroy() {
        Logger.debug(TAG, "onDestroy()")
        camera?.closeCamera()
        renderComponent.onDestroy()
        recorderComponent.stop()
    }

    override fun onResume() {
        Logger.debug(TAG, "$this onResume()")
        renderComponent.onResume()
        recorderComponent.resume()
        if (state == 1) {
            // Reopen the camera with the facing it currently has
            val flag = if (camera?.isBackCamera() == true) 1 else 0
            camera?.openCamera(flag)
        }
        // The camera texture is reattached on every resume, after any reopen above.
        camera?.setSurfaceTexture2(renderComponent.cameraSurfaceTexture)
    }

    override fun setGlHooks(
        runOnGlFunc: ((Runnable) -> Unit),
        requestRenderFunc: (() -> Unit)
    ) {
        this.runOnGlFunc = runOnGlFunc
        renderComponent.setGlHooks(runOnGlFunc, requestRenderFunc)
        renderComponent.setRenderStateListener(this)
        // Opened here, not in init: the camera's state callbacks use renderComponent, which is
        // injected only after the constructor has returned.
        camera?.openCamera(1)
    }

    override fun onSurfaceCreated() {
        Logger.debug(TAG, "onSurfaceCreated()")
        renderComponent.onSurfaceCreated()
        recorderComponent.start()
        // Once the GL surface exists, the recorder starts and the camera is given the renderer's
        // texture.
        camera?.setSurfaceTexture2(renderComponent.cameraSurfaceTexture)
    }

    override fun takePhoto(callback: ((Bitmap, Int, Int) -> Unit)?) {
        photoCallback = callback
        // The capture goes into the renderer's photo texture; the bitmap comes back later through
        // onFrameRendered, which invokes photoCallback.
        camera?.takePhoto(renderComponent.takePhotoSurfaceTexture)
    }

    override fun setPreviewSize(width: Int, height: Int) {
        Logger.debug(TAG, "onSurfaceChanged, width = $width, height = $height")
        renderComponent.setPreviewSize(width, height)
    }

    override fun switchCamera() {
        camera?.stopPreview()
        camera?.closeCamera()
        // Open the camera with the other facing
        val flag = if (camera?.isBackCamera() == true) 0 else 1
        camera?.openCamera(flag)
        camera?.setSurfaceTexture2(renderComponent.cameraSurfaceTexture)
    }

    override fun onFrameRendered(bitmap: Bitmap, width: Int, height: Int) {
        Logger.debug(TAG, "onFrameRendered, bitmap.width = ${bitmap.width}, bitmap.height = ${bitmap.height}, width = $width, height = $height")
        // The photo callback runs inside CoroutineLauncher.launch, not on the thread that reported
        // the frame.
        CoroutineLauncher.launch {
            photoCallback?.invoke(bitmap, width, height)
        }
    }

    override fun onDrawFrame() {
        // If renderFrame returns null, nothing is sent to the recorder; otherwise the returned
        // pair is destructured into texture and render info.
        renderComponent.renderFrame()?.let { (texture, renderInfo) ->
            recorderComponent.drawFrame(texture, renderInfo)
        }
    }

    override fun onPause() {
        Logger.debug(TAG, "$this onPause()")
        camera?.stopPreview()
        if (state == 1) {
            camera?.closeCamera()
        }
        renderComponent.onPause()
        recorderComponent.onPause()
    }

    override fun isRunning(): Boolean {
        return recorderComponent.isRecording()
    }

    override fun stopRecording(l: ((String) -> Unit)?) {
        // If setGlHooks has not been called, runOnGlFunc is null and the stop is silently
        // dropped.
        runOnGlFunc?.invoke(Runnable {
            stopRecordingOnGl(l)
        })
    }

    override fun setRecordListener(callback: ((Int, Int, Exception?) -> Unit)?) {
        errorCallback = callback
    }

    override fun onRenderStateChanged(oldState: Int, newState: Int, e: Exception?) {
        // Render state 1 is reported to the record listener as (2, 0, null); every other render
        // state is ignored.
        if (newState == 1) {
            dispatchError(2, 0, null)
        }
    }

    override fun startRecording(b: RecorderCallback?) {
        // As with stopRecording, nothing is prepared until setGlHooks has supplied
        // runOnGlFunc.
        runOnGlFunc?.invoke(Runnable {
            startRecordingOnGl(b)
        })
    }

    // Call on gl thread
    private fun stopRecordingOnGl(l: ((String) -> Unit)?) {
        recorderComponent.stopRecording(l)
    }

    // Call on gl thread
    private fun startRecordingOnGl(callback: RecorderCallback?) {
        val config = CodecConfig()
        // Each call builds a new mp4 name in the camera directory.
        config.outputPath = File(DeviceUtil.cameraDir, DeviceUtil.createMp4Name()).absolutePath
        config.bufferCount = 1
        recorderComponent.prepare(config, callback)
    }

    private fun dispatchError(oldStatus: Int, status: Int, e: Exception?) {
        // Uses whatever errorCallback holds when the coroutine runs; if it is null, the error is
        // dropped.
        CoroutineLauncher.launch {
            errorCallback?.invoke(oldStatus, status, e)
        }
    }

}
