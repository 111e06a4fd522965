/*
 * Holds one flag, false until set; isConfigVisible returns that same flag, so it is true exactly
 * when image mode is set.
 */
package viewmodel

import androidx.lifecycle.ViewModel

/**
 * How the camera screen was opened, shared by the fragment and its bars. In image mode (opened by
 * another module for a photo) only the shutter and the album are offered, and the back button is
 * shown so the user can return to the caller.
 */
class ConfigViewModel : ViewModel() {
    var isImageMode: Boolean = false

    fun isConfigVisible(): Boolean = isImageMode
}
