/*
 * Records rendered camera frames to a file by drawing them on a record thread into an encoder
 * pipeline's input surface. start must run first on the GL thread, since it captures the EGL
 * context that the recorder renderer shares. prepare builds the encoder and renderer on the record
 * handler and publishes the encoder last, so isRecording and drawFrame stay inert until setup
 * finishes. stopRecording stops the encoder, whose completion callback releases everything and
 * reports the output path.
 */
package camera.recorder

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import app.encode.CodecConfig
import app.encode.EncoderPipeline
import com.solravio.lib.render.opengl.GTexture
import geometry.Duration
import app.ui.Logger
import render.info.RenderInfo

class GRecorderComponent : RecorderController {

    private var mediaEncoder: EncoderPipeline? = null
    private var renderer: RecorderRenderer? = null
    /**
     * Set only by start; prepare's task reads it when building the renderer, so running prepare
     * before start throws there.
     */
    private lateinit var shareContext: EGLContext
    private var recordHandler: scope.Logger? = null
    /**
     * Timestamp of the first frame drawn; zero means no frame has been seen yet.
     */
    private var lastTimeStamp: Duration = Duration(0)
    private var stopCallback: ((String) -> Unit)? = null

    override fun isRecording(): Boolean {
        return mediaEncoder?.isRecording() ?: false
    }

    override fun start() {
        shareContext = EGL14.eglGetCurrentContext()
    }

    override fun stop() {

        if (!isRecording()) {
            return
        }

        recordHandler?.launch {

        }
    }

    override fun resume() {

        if (!isRecording()) {
            return
        }

        recordHandler?.launch {

        }
    }

    override fun onPause() {
        if (!isRecording()) {
            return
        }

        recordHandler?.launch {

        }
    }

    override fun prepare(config: CodecConfig, callback: RecorderCallback?) {

        if (isRecording()) {
            return
        }

        if (recordHandler == null) {
            recordHandler = scope.Logger.create("GCameraRecorder")
        }

        recordHandler?.launch {

            // Checked again because mediaEncoder is set only at the end of this task, so two
            // prepare calls can both pass the outer check.
            if (isRecording()) {
                return@launch
            }

            val encoder = EncoderPipeline(config)

            try {
                encoder.prepare()
                // The callback runs once the stream has ended after stopRecording stopped it.
                encoder.start {
                    Logger.info(
                        TAG,
                        "MediaEncoder stopRecord() done; output = ${encoder.config.outputPath}",
                    )

                    // Runs on the record thread, where the renderer's EGL context is current.
                    renderer?.release()
                    renderer = null
                    encoder.release()

                    stopCallback?.invoke(encoder.config.outputPath)

                    // Dropping the handler lets the next prepare create a fresh one.
                    recordHandler?.cancel()
                    recordHandler = null
                }
            } catch (e: Exception) {
                callback?.onError(0, e)
                return@launch
            }

            renderer = RecorderRenderer(config, shareContext, encoder.surface).apply {
                start()
                setRenderFunc(object : RecorderRenderer.RenderFunc {

                    override fun onBeforeRender(timeStamp: Duration) {
                        Logger.debug(
                            TAG,
                            "onFrameReceived(timeStampMs = ${timeStamp.toMillis()})",
                        )
                        // Reports time since the first frame: a first frame at 5000 ms and this
                        // one at 5400 ms give 400 ms.
                        callback?.onFrame(timeStamp - lastTimeStamp)
                    }

                    override fun onAfterRender(timeStamp: Duration) {
                        Logger.debug(
                            TAG,
                            "onFrameRendered(timeStampMs = ${timeStamp.toMillis()})",
                        )
                        encoder.onTimeStamp(timeStamp)
                    }
                })
            }

            callback?.onComplete()
            // Assigned last, so isRecording turns true only once the renderer is ready.
            mediaEncoder = encoder
        }
    }

    override fun drawFrame(texture: GTexture?, renderInfo: RenderInfo) {

        if (!isRecording()) {
            return
        }

        // Block until all previously issued GL commands have completed
        GLES20.glFinish()

        // The glFinish above makes sure the texture is fully drawn on the caller's context before
        // the record thread's shared context samples it.
        recordHandler?.launch {

            if (lastTimeStamp.isZero()) {
                lastTimeStamp = renderInfo.timestamp
            }

            renderer?.render(texture, renderInfo.timestamp)
        }
    }

    /** Stops the recording; the callback gets the output file's path once it is written. */
    override fun stopRecording(callback: ((String) -> Unit)?) {

        recordHandler?.launch {
            mediaEncoder?.let {
                // Stored before stop so the encoder's completion callback can find it; with no
                // encoder, the callback is never called.
                stopCallback = callback
                it.stop()
            }
        }
    }

    companion object {
        const val TAG = "GRecorderComponent"
    }
}
