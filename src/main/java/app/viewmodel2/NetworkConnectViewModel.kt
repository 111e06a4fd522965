/*
 * Exposes whether the device has a connected network as LiveData. Construction registers a
 * receiver for connectivity broadcasts on the app object, and onCleared unregisters it. The
 * receiver therefore lives exactly as long as the view model. Each broadcast sets connected to
 * true only when an active network reports connected, and to false otherwise.
 */
package app.viewmodel2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solravio.lib.base.BaseApp
import app.ui.Logger

class NetworkConnectViewModel : ViewModel() {
    companion object {
        private const val TAG = "NetworkConnectViewModel"
    }

    /**
     * Holds no value until the receiver first runs.
     */
    val connected = MutableLiveData<Boolean>()

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                Logger.i(TAG, "Connectivity status:: " + networkInfo.isConnected)
                // Receivers registered without a handler run on the main thread, so setting value
                // directly is allowed.
                connected.value = true
            } else {
                Logger.i(TAG, "Connectivity status:: false")
                connected.value = false
            }
        }
    }

    init {
        val connectivityFilter = IntentFilter()
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        BaseApp.get().registerReceiver(connectivityReceiver, connectivityFilter)
    }

    override fun onCleared() {
        super.onCleared()
        BaseApp.get().unregisterReceiver(connectivityReceiver)
    }


}
