/*
 * Equality comes from the uri alone; getFirstMediaPath returns that uri, typed as Any.
 */
package model

import android.net.Uri

/** One image or video in the media store. */
data class MediaItem(val uri: Uri) {
    fun getFirstMediaPath(): Any = uri
}
