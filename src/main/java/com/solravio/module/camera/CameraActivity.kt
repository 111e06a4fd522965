/*
 * Hosts one CameraFragment over the activity's whole content area. initViews sets up immersive
 * bars, then either keeps a fragment restored under TAG or creates one and adds it.
 */
package com.solravio.module.camera

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import capture.CameraFragment

@AndroidEntryPoint
@Route(path = "/camera/router_activity_camera")
class CameraActivity : Hilt_CameraActivity() {

    var contentFragment: CameraFragment? = null

    companion object {
        const val TAG = "CameraActivity"
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .init()
        // A fragment found under TAG means one was restored from saved state; it is kept and
        // nothing new is added.
        val f = supportFragmentManager.findFragmentByTag(TAG)
        if (f != null) {
            contentFragment = f as? CameraFragment
            return
        }
        if (contentFragment == null) {
            contentFragment = CameraFragment()
            // The launching intent's extras become the fragment's arguments, so whatever the
            // caller passed reaches the fragment unchanged.
            contentFragment?.apply { arguments = intent.extras }
        }
        contentFragment?.let {
            supportFragmentManager.beginTransaction().add(android.R.id.content, it, TAG).commit()
        }
    }

    override fun initViewModel() {
        //Nothing
    }

}
