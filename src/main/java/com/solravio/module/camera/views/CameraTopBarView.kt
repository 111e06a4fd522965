/*
 * Top bar for a camera screen. It inflates PreviewImagesBinding into itself and wires its two
 * images: the left one goes back through the hosting AppCompatActivity, and the right one asks the
 * injected CameraController to switch cameras. The left image's visibility is read from
 * ConfigViewModel only once, after the view is attached.
 */
package com.solravio.module.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import app.binding.PreviewImagesBinding
import app.camera.CameraController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import viewmodel.ConfigViewModel
import viewmodel.TopBarViewModel
import javax.inject.Inject
import ui.ext.ViewExtKt

@AndroidEntryPoint
@WithFragmentBindings
class CameraTopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Hilt_CameraTopBarView(
        context,
        attrs,
        defStyle
    ) {

    private var binding: PreviewImagesBinding? = null
    /**
     * Throws if read before initView has inflated the layout. The init block inflates first, so
     * every later member can rely on it.
     */
    private val viewBinding: PreviewImagesBinding
        get() = binding!!

    @Inject
    lateinit var cameraNgin: CameraController

    /**
     * Each view model here is resolved on first use by walking up the view's parents for a
     * ViewModelStoreOwner. The !! throws if none is found.
     */
    private val topBarViewModel: TopBarViewModel by lazy {
        ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!).get(
            TopBarViewModel::class.java
        )
    }

    private val configViewModel: ConfigViewModel by lazy {
        ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!).get(
            ConfigViewModel::class.java
        )
    }

    init {
        initView()
    }

    private fun initView() {
        binding = PreviewImagesBinding.inflate(LayoutInflater.from(context), this, true)

        bindClickListeners()

        // updateVisibility reads configViewModel, so it runs only once the view is attached and
        // has a parent chain to search.
        if (isAttachedToWindow) {
            onViewReady(this)
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing itself makes this one-shot, so later detach and reattach cycles
                    // don't re-run updateVisibility.
                    v.removeOnAttachStateChangeListener(this)
                    onViewReady(this@CameraTopBarView)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }

            })
        }
    }

    private fun bindClickListeners() {
        viewBinding.leftImage.setOnClickListener {
            ViewExtKt.getAppCompatActivity(this@CameraTopBarView)?.onBackPressed()
        }

        viewBinding.rightImage.setOnClickListener {
            cameraNgin.switchCamera()
        }

    }

    private fun onViewReady(cameraTopBarView: CameraTopBarView) {
        cameraTopBarView.updateVisibility()
    }

    private fun updateVisibility() {
        viewBinding.leftImage.visibility =
            if (configViewModel.isConfigVisible()) View.VISIBLE else View.GONE
    }

}
