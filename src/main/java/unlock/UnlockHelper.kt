/*
 * Passes the link, title, thumbnail and message straight to ShareManager and maps its three result
 * callbacks onto two: the first runs onSuccess, while the second and third both run onFailure.
 */
package unlock

import androidx.annotation.DrawableRes
import app.share.ShareManager
import com.solravio.lib.base.BaseActivity

/** Unlocks a voice by sharing a link to WeChat: onSuccess only when the share went through. */
object UnlockHelper {
    fun show(
        activity: BaseActivity,
        url: String,
        title: String,
        @DrawableRes thumb: Int,
        message: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        ShareManager.INSTANCE.shareWebLink(activity, url, title, thumb, message,
            null,
            { onSuccess() },
            { onFailure() },
            { onFailure() })
    }
}
