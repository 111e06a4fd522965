/*
 * File helpers that take null: exists and delete answer false for a null or empty path instead of
 * throwing, and readText reads either a bundled asset or a plain file.
 */
package app.ui

import android.net.Uri
import com.solravio.lib.base.BaseApp
import java.io.File

object FileUtil {
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && delete(File(path))

    /** Deletes a file, or a folder with its content. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()

    /** Reads an "assets://path" uri from the app's assets, anything else as a file path. */
    @JvmStatic
    fun readText(uri: Uri): String {
        return if (uri.scheme == "assets") {
            // Cutting off the scheme prefix leaves the path inside the assets folder.
            val path = uri.toString().removePrefix("assets://")
            BaseApp.get().assets.open(path).bufferedReader().use { it.readText() }
        } else {
            File(uri.path!!).readText()
        }
    }
}
