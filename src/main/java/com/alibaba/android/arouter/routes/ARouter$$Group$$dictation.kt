package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.solravio.module.dictation.module.main.MainActivity
import com.solravio.module.dictation.module.word.WordsActivity

/** Routes of the group "dictation" (the @Route paths declared on these classes). */
class `ARouter$$Group$$dictation` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/dictation/main"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/dictation/main", "dictation", null, -1, Int.MIN_VALUE)
    atlas["/dictation/words"] = RouteMeta.build(RouteType.ACTIVITY, WordsActivity::class.java, "/dictation/words", "dictation", null, -1, Int.MIN_VALUE)
  }
}
