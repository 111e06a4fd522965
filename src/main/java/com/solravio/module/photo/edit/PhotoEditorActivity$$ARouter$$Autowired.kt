/*
 * ARouter's injector for PhotoEditorActivity. It copies the "imageUri" parcelable extra from the
 * activity's intent into its imageUri field.
 */
package com.solravio.module.photo.edit

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Looked up by ARouter by class name to inject the @Autowired fields. */
class `PhotoEditorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is null or not a PhotoEditorActivity.
    val substitute: PhotoEditorActivity = target as PhotoEditorActivity
    substitute.imageUri = substitute.intent.getParcelableExtra<android.net.Uri>("imageUri")
  }
}
