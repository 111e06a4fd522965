/*
 * A value type that compares by name and uri; getFirstMediaPath returns the uri itself.
 */
package model

import android.net.Uri

/** An album folder, shown by its newest image. */
data class Bucket(val name: String, val uri: Uri) {
    fun getFirstMediaPath(): Any = uri
}
