/*
 * Wraps the activity-result permission API in an Observable. request emits true at once when every
 * permission is already held. Otherwise it adds a RequestFragment: its onCreate launches the
 * system request, and its callback emits the combined result and removes the fragment.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * Asks for runtime permissions; [request] emits once whether all of them are granted. Permissions
 * not yet granted are asked for through a headless fragment added to the activity.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The body runs on each subscription, so every subscriber triggers its own check and request.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { isGranted(it) }) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        val fragment = RequestFragment()
        fragment.permissions = arrayOf(*permissions)
        fragment.onResult = { granted ->
            emitter.onNext(granted)
            emitter.onComplete()
        }
        // commitNow runs onCreate before request returns, so permissions and onResult must be set
        // before this line.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        /**
         * Registered as a field so the launcher exists before the fragment is created, as
         * registerForActivityResult requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result.isNotEmpty() && result.values.all { it })
            // commitAllowingStateLoss is used because the result may arrive after the activity has
            // saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored without its request has nothing to ask and removes itself.
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }

    companion object {
        private const val TAG = "PermissionRequester"
    }
}
