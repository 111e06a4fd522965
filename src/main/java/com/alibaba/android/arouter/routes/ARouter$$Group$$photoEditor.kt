package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.solravio.module.photo.edit.PhotoEditorActivity

/** Routes of the group "photoEditor" (the @Route paths declared on these classes). */
class `ARouter$$Group$$photoEditor` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/photoEditor/router_activity_photo_editor"] = RouteMeta.build(RouteType.ACTIVITY, PhotoEditorActivity::class.java, "/photoEditor/router_activity_photo_editor", "photoEditor", mapOf("imageUri" to TypeKind.PARCELABLE.ordinal), -1, Int.MIN_VALUE)
  }
}
