/*
 * Drives one camera2 device through an integer state machine. It opens the front or back lens,
 * picks preview and picture sizes, runs a repeating preview onto a SurfaceTexture, takes a single
 * still frame and closes the device. Each public action is queued with
 * CameraDispatcher.scope().launchTask and serialized by stateMutex, checks the current state
 * before acting, and advances it through updateState, which tells the listener the old and new
 * values. All device, session and capture callbacks are posted to one HandlerThread. The states
 * are 0 initial, 1 opened, 2 sizes chosen, 3 previewing, 4 preview stopped, 5 closed and 6
 * failure.
 */
package app.camera.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.ui.Logger
import camera.util.CameraSizeUtil
import com.solravio.lib.base.BaseApp
import geometry.Size2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.Semaphore

/**
 *
 * 实现说明：
 * 简单实现了两个相机的类，主要提供的关键功能有：
 *    1) 拍照
 *    2) 切换相机
 */
class Camera2Agent : Camera2Controller {

    companion object {
        const val TAG = "GCamera2Agent"
    }

    /**
     * Assigned again on every openCameraInner call. findCameraId reads it, so a lookup before the
     * first open returns an empty id.
     */
    private var cameraManager: CameraManager? = null
    /**
     * Set only in onOpened and set back to null by the disconnect and error callbacks. Every use
     * goes through a safe call, so a missing device skips the work.
     */
    private var cameraDevice: CameraDevice? = null

    /**
     * 0 selects the front lens and 1 the back lens, as resolved by findCameraId. It changes only
     * when onOpened fires, so a failed open keeps the previous index.
     */
    private var cameraIndex: Int = 0

    /**
     * Read only by setupCameraSizes right after the camera opens, so a rotation set later has no
     * effect until the next open.
     */
    private var displayRotation = 0

    /**
     * Wraps the preview SurfaceTexture. createPreviewSession does nothing while this is null or
     * invalid, and closeCamera releases it and sets it to null.
     */
    private var _previewSurface: Surface? = null

    /**
     * Kept in the order the stream configuration map reports it. getPreviewSize returns it with
     * width and height swapped.
     */
    private var previewSize: Size2? = null

    private var pictureSize: Size2? = null

    /**
     * Every launched task that reads or changes state holds this lock, so a state check and the
     * transition that follows cannot interleave with another action.
     */
    private val stateMutex: Mutex by lazy { Mutex() }

    // 相机状态
    private var state = 0

    /**
     * Called from whichever thread runs updateState, which can be a dispatcher coroutine or the
     * callback handler thread.
     */
    private var stateListener: Camera2Controller.StateListener? = null

    // 相机状态回调处理线程（采用单一线程方前相机状态回调）
    private val callbackHandler: Handler

    /**
     * <cameraIndex,<cameraId, CameraCharacteristics>>
     */
    private val cameraCharacteristicsMap: MutableMap<Int, Pair<String, CameraCharacteristics>> = mutableMapOf()

    /**
     * Starts the single thread that receives camera callbacks. It is assigned here because
     * callbackHandler is a val with no initializer.
     */
    init {
        val callbackHandlerThread = HandlerThread("GCamera2Agent_callback")
        callbackHandlerThread.start()
        callbackHandler = Handler(callbackHandlerThread.looper)

    }


    /**
     * Scans only the first two ids in cameraIdList. Index 0 takes a front-facing lens and index 1
     * a back-facing one, and the matching id and characteristics are cached under the index. If
     * both scanned ids face the same way, the later one overwrites the earlier. For example, with
     * ids "0" back and "1" front, index 1 resolves to "0" and index 0 resolves to "1". With no
     * match or no manager, the result is an empty string.
     */
    private fun findCameraId(cameraIndex: Int): String {
        var cameraId: String = ""

        // Cache entries are never removed, so later calls reuse the characteristics from the first
        // successful lookup without asking the manager again.
        if (cameraCharacteristicsMap.containsKey(cameraIndex)) {
            return cameraCharacteristicsMap[cameraIndex]?.first ?: ""
        }

        cameraManager?.let { cameraManager ->
            cameraManager.cameraIdList.take(2).forEach {
                val characteristics = cameraManager.getCameraCharacteristics(it)
                when (characteristics[CameraCharacteristics.LENS_FACING]) {
                    CameraCharacteristics.LENS_FACING_FRONT -> {
                        // 找到前置摄像头
                        if (cameraIndex == 0) {
                            // Filling the cache here is what lets getSupportedPreviewSizes and
                            // getSupportedPictureSizes return anything. Both read the map by
                            // cameraIndex.
                            cameraCharacteristicsMap[cameraIndex] = it to characteristics

                            cameraId = it
                        }

                    }
                    CameraCharacteristics.LENS_FACING_BACK -> {
                        // 找到后置摄像头
                        if (cameraIndex == 1) {
                            cameraCharacteristicsMap[cameraIndex] = it to characteristics

                            cameraId = it
                        }

                    }
                    else -> {

                    }
                }
            }
        }

        // An empty id makes CameraManager.openCamera throw. The catch in openCameraInner then
        // releases the semaphore and leaves the state unchanged.
        return cameraId
    }

    @SuppressLint("MissingPermission")
    private fun openCameraInner(cameraIndex: Int) {
        Logger.d(TAG, "openCameraInner start")

        // Starts with zero permits, so acquire waits for exactly one release.
        val sema = Semaphore(0)

        // Get a CameraManager instance from the system
        cameraManager = (BaseApp.get().getSystemService(Context.CAMERA_SERVICE) as CameraManager?)

        cameraManager?.let { cameraManager ->
            try {
                // findCameraId runs here and fills the characteristics cache before onOpened needs
                // it for size selection.
                cameraManager.openCamera(findCameraId(cameraIndex), object : CameraDevice.StateCallback() {

                    override fun onOpened(camera: CameraDevice) {
                        this@Camera2Agent.cameraDevice = camera
                        // The index is committed only on success, so isBackCamera and the size
                        // queries keep describing the last opened lens after a failure.
                        this@Camera2Agent.cameraIndex = cameraIndex
                        val newState = if (this@Camera2Agent.cameraManager != null) {
                            1
                        } else {
                            6
                        }
                        // State 1 must be set before setupCameraSizes runs, because that method
                        // rejects every state except 1 and 4.
                        updateState(newState)

                        // Runs on the callback thread while the openCamera task still holds the
                        // mutex. Sizes are therefore chosen and the state reaches 2 before any
                        // other queued action sees the camera.
                        setupCameraSizes()

                        Logger.d(TAG, "openCameraInner -> onOpened")

                        sema.release()
                    }

                    // If this fires after the open has completed, the release only adds a permit
                    // to a semaphore that no one waits on any more. The state still moves to 6.
                    override fun onDisconnected(camera: CameraDevice) {
                        camera.close()
                        cameraDevice = null

                        val newState = 6
                        updateState(newState)

                        Logger.d(TAG, "openCameraInner -> onDisconnected")
                        sema.release()
                    }

                    // Handled like a disconnect: the device is closed and forgotten, the state
                    // becomes 6, and any waiting open is unblocked.
                    override fun onError(camera: CameraDevice, error: Int) {
                        camera.close()
                        cameraDevice = null

                        val newState = 6
                        updateState(newState)

                        Logger.d(TAG, "openCameraInner -> onError, error = $error")
                        sema.release()
                    }
                }, callbackHandler)
            } catch (e: Exception) {
                // Without this release, the acquire below would block forever when openCamera
                // throws. The state stays at 0 or 5.
                sema.release()
                Logger.d(TAG, "openCameraInner end -> Exception, e = $e")
            }
        }

        sema.acquire()

        Logger.d(TAG, "openCameraInner end")
    }

    /**
     * The listener sees the transition before the field changes, so reading state inside the
     * listener still gives the old value.
     */
    private fun updateState(newState: Int, e: Exception? = null) {
        stateListener?.onStateChanged(state, newState, e)

        state = newState
    }


    // Configure camera settings
    private fun setupCameraSizes() {
        // 状态流转检查
        if (!(state == 1 || state == 4)) {
            // Only state 1 or 4 is accepted. The caller shown here, onOpened, always reaches this
            // after setting 1.
            Logger.w(TAG, "setupCameraSizes error, state = $state")
            return
        }

        // The preview size is picked using both the preview and JPEG size lists. The picture size
        // is then chosen against that preview size, so the order of these two calls matters.
        val optPreviewSize = CameraSizeUtil.selectOptimalPreviewSize(displayRotation, getSupportedPreviewSizes(), getSupportedPictureSizes())
        val optPictureSize = CameraSizeUtil.selectPreviewSizeForPicture(displayRotation, getSupportedPictureSizes(), optPreviewSize)

        this.previewSize = optPreviewSize
        this.pictureSize = optPictureSize

        Logger.d(TAG, "optPreviewSize = $optPreviewSize, optPictureSize = $optPictureSize")

        // State 2 marks that previewSize and pictureSize are set, which takePhoto and
        // setSurfaceTextureInner depend on.
        val newState = 2
        updateState(newState)
    }


    /**
     *   mCameraDevice.createCaptureSession参数解析
     *  （param1）list: 用来描述创建的session包含哪些surface。
     *  （param2）callback: 通过回调得到CameraCaptureSession实例。
     *   session.setRepeatingRequest() 参数解析
     *  （param1）request: 设置上边创建的CaptureRequest 作为参数
     *  （param2）listener: CaptureCallback监听
     */

    private fun createPreviewSession() {
        val previewSurface = _previewSurface
        // When it returns early here, no session is made, but the caller still moves the state to
        // 3.
        if (previewSurface == null || !previewSurface.isValid) {
            return
        }


        // The try catches exceptions thrown synchronously by createCaptureSession, for example on
        // a closed device, and only logs them.
        try {
            // 构建CameraCaptureSession
            this.cameraDevice?.createCaptureSession(
                listOf(previewSurface), // 添加输出的surface
                object : CameraCaptureSession.StateCallback() {
                    // The session is stored so that closeCaptureSession can stop and close it on
                    // the next preview restart, photo or stop.
                    override fun onConfigured(captureSession: CameraCaptureSession) {
                        // remember the new Capture Session
                        this@Camera2Agent.captureSession = captureSession
                        //在这里设置捕获请求
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                        // Autofocus and auto-exposure are written into the shared builder on every
                        // configure, so they persist across preview restarts after a photo.
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)

                        previewRequestBuilder?.let {
                            try {
                                // Runs the preview continuously until stopRepeating or close. Its
                                // callbacks arrive on callbackHandler.
                                this@Camera2Agent.captureSession?.setRepeatingRequest(
                                    it.build(),
                                    object : CameraCaptureSession.CaptureCallback() {
                                        override fun onCaptureStarted(
                                            session: CameraCaptureSession,
                                            request: CaptureRequest,
                                            timestamp: Long,
                                            frameNumber: Long
                                        ) {
                                        }

                                        override fun onCaptureCompleted(
                                            session: CameraCaptureSession,
                                            request: CaptureRequest,
                                            result: TotalCaptureResult
                                        ) {
                                        }

                                        // A failed frame is only logged. The repeating request
                                        // continues and the state is not touched.
                                        override fun onCaptureFailed(
                                            session: CameraCaptureSession,
                                            request: CaptureRequest,
                                            failure: CaptureFailure
                                        ) {
                                            Logger.d(TAG, "onCaptureFailed call")
                                        }

                                        override fun onCaptureBufferLost(
                                            session: CameraCaptureSession,
                                            request: CaptureRequest,
                                            target: Surface,
                                            frameNumber: Long
                                        ) {
                                            Logger.d(TAG, "onCaptureBufferLost call")
                                        }
                                    }, callbackHandler
                                )
                                Logger.d(TAG, "previewSession.setRepeatingRequest call")
                            } catch (ex: Exception) {
                                Logger.e(ex)

                                // Runs on the callback thread outside stateMutex, so this move to
                                // 6 can race with a queued action.
                                updateState(6)
                            }
                        }
                    }

                    // A configure failure is only logged. captureSession stays as it was and the
                    // state remains 3.
                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        Logger.d(TAG, "setRepeatingRequest onConfigureFailed")
                    }
                },callbackHandler
            )
        } catch (e: Exception) {
            Logger.e(e)
        }

    }

    /**
     * Created by setSurfaceTextureInner with the preview surface as target. It is reused for every
     * preview session, including those rebuilt after a photo.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Rebuilt on every takePhoto with only that call's photo surface as target.
     */
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Points at whichever session is current, preview or photo. Each new session replaces the
     * reference.
     */
    private var captureSession: CameraCaptureSession? = null

    /**
     * 获取当前相机SurfaceTexture的尺寸规格
     */
    override fun getPreviewSize(): Size2? {
        // Width and height are swapped. For example, a stored 1920x1080 is returned as 1080x1920.
        return previewSize?.let {
            Size2(it.heightValue, it.widthValue)
        }
    }

    /**
     * 获取当前相机支持的预览SurfaceTexture的尺寸规格
     */
    override fun getSupportedPreviewSizes(): List<Size2> {
        // Reads the characteristics that findCameraId cached for the current index. It returns an
        // empty list before any lookup has happened.
        val cameraCharacteristics = cameraCharacteristicsMap[cameraIndex]?.second
        return cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(
            SurfaceTexture::class.java
        )?.asList()?.map {
            Size2(it.width, it.height)
        } ?: listOf()

    }

    /**
     * 获取当前图片尺寸规格
     */
    override fun getPictureSize(): Size2? {
        // Swapped in the same way as getPreviewSize.
        return pictureSize?.let {
            Size2(it.heightValue, it.widthValue)
        }

    }

    /**
     * 获取当前支持的图片尺寸规格
     */
    override fun getSupportedPictureSizes(): List<Size2> {
        val cameraCharacteristics = cameraCharacteristicsMap[cameraIndex]?.second
        // JPEG output sizes. setupCameraSizes picks pictureSize from these.
        return cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(
            ImageFormat.JPEG
        )?.asList()?.map {
            Size2(it.width, it.height)
        } ?: listOf()

    }

    // 设置 SurfaceTexture
    private fun setSurfaceTextureInner(surfaceTexture: SurfaceTexture) {
        // Runs as its own task. The preview task that setSurfaceTexture2 queues next checks
        // _previewSurface, so it relies on this task taking the mutex first.
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                Logger.d(TAG, "setSurfaceTexture start")

                // 状态流转检查
                if (!(state == 1
                            || state == 2
                            || state == 4)) {
                    Logger.w(TAG, "setSurfaceTexture error, state = $state")
                } else {
                    // A new builder on each call drops any targets added earlier. TEMPLATE_RECORD
                    // is the preview template.
                    previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)


                    previewSize?.let {
                        // The buffer uses the unswapped stored order, not what getPreviewSize
                        // returns.
                        surfaceTexture.setDefaultBufferSize(it.widthValue, it.heightValue)
                    } ?: Logger.w(TAG, "Preview size is null")

                    _previewSurface = Surface(surfaceTexture)
                    _previewSurface?.let {
                        previewRequestBuilder?.addTarget(it)
                    }
                }

                Logger.d(TAG, "setSurfaceTexture end")

            }
        }
    }

    /**
     * 关联SurfaceTexture、预览SurfaceTexture
     */
    override fun setSurfaceTexture2(surfaceTexture: SurfaceTexture?) {
        // A null texture returns before any task is queued, so the state does not change.
        if (surfaceTexture == null) {
            Logger.w("GCamera1Agent", "setSurfaceTexture() with surfaceTexture == null")
            return
        } else {
            setSurfaceTextureInner(surfaceTexture)
        }


        // 进入预览状态
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                // 状态流转检查
                if (!(state == 1 || state == 2
                            || state == 4)) {
                    Logger.w(TAG, "startPreview error, state = $state")
                    return@withLock
                }

                // A null surface means the set task was rejected by its own state check, or it has
                // not run yet.
                if (_previewSurface == null) {
                    Logger.w(TAG, "startPreview error, surface not set, state = $state")
                    return@withLock
                }

                // The current session is closed before a new one is requested. The new session
                // configures asynchronously, after the state below is already 3.
                closeCaptureSession()
                createPreviewSession()

                // 状态更新
                val newState = 3
                // Set even when createPreviewSession returned early or its configuration later
                // fails.
                updateState(newState)

            }

        }
    }


    // 拍照操作
    override fun takePhoto(surfaceTexture: SurfaceTexture?) {
        // Does not check state. It requires only that pictureSize has been chosen, and does
        // nothing when surfaceTexture is null.
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                val pictureSize = pictureSize?: run {
                    Logger.w(TAG, "pictureSize == null")
                    return@withLock
                }

                if (surfaceTexture != null) {
                    // The texture's buffer is sized to the picture size before it is wrapped as
                    // the capture target.
                    surfaceTexture.setDefaultBufferSize(pictureSize.widthValue, pictureSize.heightValue)
                    val surface = Surface(surfaceTexture)
                    captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                    captureRequestBuilder?.addTarget(surface)

                    // Creating a separate session for the still capture replaces the preview
                    // session on the device, so the repeating preview stops until restorePreview
                    // puts it back. captureSession is then pointed at the new session.
                    cameraDevice?.createCaptureSession(
                        listOf(surface),
                        object : CameraCaptureSession.StateCallback() {
                            // On failure the preview is restored so the preview does not stay
                            // stopped.
                            override fun onConfigureFailed(session: CameraCaptureSession) {
                                Logger.w(TAG, "Take photo onConfigureFailed()")
                                restorePreview(surface)
                            }

                            override fun onConfigured(session: CameraCaptureSession) {
                                // Pointing captureSession at the photo session lets
                                // restorePreview's closeCaptureSession close it.
                                captureSession = session
                                captureRequestBuilder?.let {
                                    session.capture(
                                        it.build(),
                                        object : CameraCaptureSession.CaptureCallback() {
                                            override fun onCaptureCompleted(
                                                session: CameraCaptureSession,
                                                request: CaptureRequest,
                                                result: TotalCaptureResult
                                            ) {
                                                Logger.w(TAG, "Take photo onCaptureCompleted()")
                                                // Completion and failure both restore the preview.
                                                // Either path also releases the photo surface.
                                                restorePreview(surface)
                                            }

                                            override fun onCaptureFailed(
                                                session: CameraCaptureSession,
                                                request: CaptureRequest,
                                                failure: CaptureFailure
                                            ) {
                                                Logger.w(TAG, "Take photo onCaptureFailed()")
                                                restorePreview(surface)
                                            }
                                        },
                                        callbackHandler,
                                    )
                                }
                            }
                        },
                        callbackHandler
                    )

                }
            }
        }
    }

    // Puts the preview session back after a still capture and lets go of the photo surface.
    private fun restorePreview(photoSurface: Surface) {
        // Queued as a task so that it takes stateMutex instead of running on the callback thread.
        // The preview is rebuilt only in state 3; in any other state the photo session is left
        // open. For example, after stopPreview, which sets state 4, only the photo surface is
        // released.
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                if (state == 3) {
                    closeCaptureSession()
                    createPreviewSession()
                }
                // Released on every path through this task.
                photoSurface.release()
            }
        }
    }

    /**
     * If stopRepeating throws, close and the reset to null are skipped and only a log entry
     * remains.
     */
    private fun closeCaptureSession() {
        try {
            captureSession?.stopRepeating()
            captureSession?.close()
            captureSession = null
        } catch (e: Exception) {
            Logger.e(e)
        }
    }


    /**
     * 关闭相机
     */
    override fun closeCamera() {
        // Accepted only in states 1, 2 and 4, so a camera that is previewing (state 3) must go
        // through stopPreview first. State 5 then allows openCamera again.
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                // 状态流转检查
                if (!(state == 1
                            || state == 2 || state == 4)) {
                    Logger.w(TAG, "closeCamera error, state = $state")
                    return@withLock
                }

                closeCaptureSession()

                _previewSurface?.release()
                _previewSurface = null

                // The device reference is kept after closing. Later calls reach it through safe
                // calls only.
                cameraDevice?.close()

                // 状态更新
                updateState(5)
            }
        }
    }


    /**
     * Reports the last successfully opened lens. Before any open, the index 0 reports false.
     */
    override fun isBackCamera(): Boolean {
        // findCameraId maps index 1 to the back-facing lens and 0 to the front one.
        return cameraIndex == 1
    }

    /**
     * Accepted in states 1, 2 and 3. The preview surface and builder are kept, so
     * setSurfaceTexture2 can restart the preview from state 4.
     */
    override fun stopPreview() {
        CameraDispatcher.scope().launchTask {
            stateMutex.withLock {
                // 状态流转检查
                if (!(state == 1
                            || state == 2
                            || state == 3)) {
                    Logger.w(TAG, "stopPreview error, state = $state")
                    return@withLock
                }
                closeCaptureSession()
                updateState(4)
            }
        }
    }

    override fun setStateListener(listener: Camera2Controller.StateListener?) {
        this.stateListener = listener
    }


    /**
     * 设置显示方向
     */
    override
    /**
     * Takes effect only at the next openCamera, because only setupCameraSizes reads it.
     */
    fun setDisplayRotation(displayRotation: Int) {
        this@Camera2Agent.displayRotation = displayRotation
    }


    /**
     * Accepted only from state 0 or 5. The mutex is held for the whole blocking open, including
     * size setup, so queued actions run against state 2, or against state 6 or an unchanged state
     * if the open fails.
     */
    override fun openCamera(cameraIndex: Int) {
        CameraDispatcher.scope().launchTask {
            // 状态流转检查
            stateMutex.withLock {
                Logger.i(TAG, "openCamera start")

                if (!(state == 0
                            || state == 5)) {
                    Logger.w(TAG, "openCamera error, state = $state")
                } else {
                    // A disabled camera moves straight to state 6 without touching the manager or
                    // the device.
                    if (CameraSizeUtil.isCameraDisabled() == true) {
                        val newState = 6

                        updateState(newState)
                        return@withLock
                    }

                    openCameraInner(cameraIndex)
                }

                Logger.i(TAG, "openCamera end")
            }
        }
    }

}
