/*
 * Injectable with no dependencies; the list is fixed, photo before video, and is built anew on
 * each call.
 */
package repository

import model.GCaptureMode
import javax.inject.Inject

/** The camera's settings: the capture modes the bottom bar offers, in scroller order. */
class CameraCfgRepository @Inject constructor() {
    fun getCaptureModes(): List<GCaptureMode> = listOf(GCaptureMode.CAPTURE_MODE_NORMAL, GCaptureMode.CAPTURE_MODE_VIDEO)
}
