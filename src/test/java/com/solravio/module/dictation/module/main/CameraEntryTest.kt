package com.solravio.module.dictation.module.main

import app.camera.CameraEngine
import capture.CameraFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.module.camera.CameraActivity
import com.solravio.module.camera.views.CameraBottomBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import standin.StandInServer

/** The camera screen's entry on the started app: its route, then Hilt injection from the app's component. */
@RunWith(RobolectricTestRunner::class)
class CameraEntryTest {
    @Test
    fun cameraRouteOpensTheCameraWithItsInjectedController() {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = true
        val main = StartApp.launch()

        ARouter.getInstance().build("/camera/router_activity_camera").navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, intent.component!!.className)

        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        StartApp.idle()
        val fragment = camera.supportFragmentManager.findFragmentByTag(CameraActivity.TAG) as CameraFragment
        assertTrue(fragment.controller is CameraEngine)
        // The bar is injected from the same fragment component as the fragment itself.
        assertSame(fragment.controller, findBottomBar(fragment.requireView()).cameraNgin)
    }

    private fun findBottomBar(v: android.view.View): CameraBottomBarView {
        if (v is CameraBottomBarView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) runCatching { return findBottomBar(v.getChildAt(i)) }
        throw NoSuchElementException("CameraBottomBarView")
    }
}
