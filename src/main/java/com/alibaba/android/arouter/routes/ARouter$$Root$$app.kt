package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The app's route groups, by the first segment of their paths. Written in the form ARouter's
 * compiler gives; the app registers it at start (GApplication), as no dex scan can find it here.
 */
class `ARouter$$Root$$app` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
    routes["camera"] = `ARouter$$Group$$camera`::class.java
    routes["dictation"] = `ARouter$$Group$$dictation`::class.java
    routes["main"] = `ARouter$$Group$$main`::class.java
    routes["photoEditor"] = `ARouter$$Group$$photoEditor`::class.java
  }
}
