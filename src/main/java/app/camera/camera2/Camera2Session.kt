/*
 * The builder's setters return the same builder without storing their argument, and build always
 * returns a new Camera2Agent. The private constructor leaves the builder as the only way in.
 */
package app.camera.camera2

/**
 * Builds the camera used by the engine. The facing is chosen again on each openCamera call and
 * the preview focuses continuously, so neither setting is kept by the built camera.
 */
class Camera2Session private constructor() {
    class Builder {
        fun setFacing(facing: Int): Builder = this

        fun setFocusMode(focusMode: Int): Builder = this

        fun build(): Camera2Controller = Camera2Agent()
    }
}
