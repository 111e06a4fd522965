/*
 * Shows a SettingsFragment over the whole content area of a settings screen, with the status bar
 * color set to the module's status_bar_color. On first creation the fragment is added; after a
 * restore the existing one is reused.
 */
package com.solravio.module.camera.module.settings

import app.config2.BaseFragment
import app.settings.SettingsFragment
import cameramodule.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.module.camera.CameraActivity

@Route(path = "/camera/router_activity_camera_settings")
class CameraSettingsActivity : BaseActivity() {

    private var settingsFragment: BaseFragment? = null

    companion object {
        const val TAG = "SettingsActivity"
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.status_bar_color)
            .init()
        // The lookup and the add both use CameraActivity.TAG rather than this class's TAG. The two
        // must stay equal, or a restored fragment is not found and a second one is added on top.
        val f = supportFragmentManager.findFragmentByTag(CameraActivity.TAG)
        // A restored fragment is kept and the method returns without adding another.
        if (f != null) {
            settingsFragment = f as? BaseFragment
            return
        }
        if (settingsFragment == null) {
            settingsFragment = SettingsFragment()
        }
        settingsFragment?.let {
            supportFragmentManager.beginTransaction().add(android.R.id.content, it, CameraActivity.TAG).commit()
        }
    }

    override fun initViewModel() {
        //Nothing
    }
}
