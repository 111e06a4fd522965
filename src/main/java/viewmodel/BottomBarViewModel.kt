/*
 * Holds the selected capture mode, starting at normal; only selectMode can change it, since the
 * setter is private.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import model.GCaptureMode

/** The capture mode chosen in the bottom bar's mode scroller. */
class BottomBarViewModel : ViewModel() {
    var captureMode: GCaptureMode = GCaptureMode.CAPTURE_MODE_NORMAL
        private set

    fun selectMode(mode: GCaptureMode) {
        captureMode = mode
    }
}
