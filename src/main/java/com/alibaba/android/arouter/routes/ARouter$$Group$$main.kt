package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import app.main.MainProvider

/** Routes of the group "main" (the @Route paths declared on these classes). */
class `ARouter$$Group$$main` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/main/router_provider_main"] = RouteMeta.build(RouteType.PROVIDER, MainProvider::class.java, "/main/router_provider_main", "main", null, -1, Int.MIN_VALUE)
  }
}
