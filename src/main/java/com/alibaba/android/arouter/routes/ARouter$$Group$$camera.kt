package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.solravio.module.camera.CameraActivity
import com.solravio.module.camera.module.settings.CameraSettingsActivity
import capture.CameraFragment

/** Routes of the group "camera" (the @Route paths declared on these classes). */
class `ARouter$$Group$$camera` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/camera/router_activity_camera"] = RouteMeta.build(RouteType.ACTIVITY, CameraActivity::class.java, "/camera/router_activity_camera", "camera", null, -1, Int.MIN_VALUE)
    atlas["/camera/router_activity_camera_settings"] = RouteMeta.build(RouteType.ACTIVITY, CameraSettingsActivity::class.java, "/camera/router_activity_camera_settings", "camera", null, -1, Int.MIN_VALUE)
    atlas["/camera/router_fragment_camera"] = RouteMeta.build(RouteType.FRAGMENT, CameraFragment::class.java, "/camera/router_fragment_camera", "camera", null, -1, Int.MIN_VALUE)
  }
}
