/*
 * A ConstraintLayout whose children come from view_camera_shutter. Every constructor delegates to
 * the three-argument one, so the layout is always inflated.
 */
package com.solravio.module.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cameramodule.R

class CameraShutterView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //inflate root view
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_camera_shutter, this, true)
    }
}
