/*
 * Two modes; CameraCfgRepository lists them with the photo mode first.
 */
package model

/** What the shutter does: take a photo or start/stop a video. */
enum class GCaptureMode {
    CAPTURE_MODE_NORMAL,
    CAPTURE_MODE_VIDEO,
}
