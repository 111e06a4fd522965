/*
 * Builds the camera screen's bottom panel: the capture-mode scroller, shutter, camera switch and
 * album thumbnail. The constructor inflates the panel and wires the scroller and buttons at once.
 * Album observation waits until the view is attached, because the view models and lifecycle owner
 * come from the attached view tree. Mode picks go to BottomBarViewModel, whose captureMode the
 * shutter reads on each tap. ConfigViewModel's image mode decides which album data and picker
 * media are used, and whether a saved photo is returned and the screen closed.
 */
package com.solravio.module.camera.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.doOnAttach
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.binding.CameraPanelBinding
import app.camera.CameraController
import app.ui.DeviceUtil
import app.ui.ImageUtil
import app.ui.Logger
import ui.ext.ViewExtKt
import camera.recorder.RecorderCallback
import cameramodule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.solravio.lib.base.event.UriEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import media.album.MediaAlbumRepository
import org.greenrobot.eventbus.EventBus
import geometry.Duration
import viewmodel.BottomBarViewModel
import viewmodel.ConfigViewModel
import model.GCaptureMode
import storage.BitmapSaver
import java.io.File
import javax.inject.Inject
import adapter.CaptureModeAdapter
import repository.CameraCfgRepository

@AndroidEntryPoint
@WithFragmentBindings
class CameraBottomBarView : Hilt_CameraBottomBarView {

    companion object {
        const val TAG = "CameraBottomBarView"
    }

    @Inject
    lateinit var cameraNgin: CameraController

    @Inject
    lateinit var cameraCfgRepository: CameraCfgRepository

    private var captureModeAdapter: CaptureModeAdapter? = null

    /**
     * These owners come from the view tree and are forced non-null, so they, and the view models
     * built from them, may be read only after attach. Otherwise the !! throws.
     */
    private val viewModelStoreOwner by lazy { findViewTreeViewModelStoreOwner()!! }
    private val lifecycleOwner by lazy { findViewTreeLifecycleOwner()!! }
    /**
     * Both view models are scoped to the view tree's store owner, so other code asking that owner
     * for the same class gets the same instance.
     */
    private val bottomBarViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[BottomBarViewModel::class.java] }
    private val configViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[ConfigViewModel::class.java] }

    private var _binding: CameraPanelBinding? = null
    private val binding: CameraPanelBinding get() = _binding!!
    /**
     * setAlbumLauncher must be called before the thumbnail is tapped, or reading this lateinit
     * property throws.
     */
    private lateinit var albumLauncher: ActivityResultLauncher<Intent>

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * setupCaptureModes runs here and reads the injected cameraCfgRepository. It relies on
     * injection having run before this body executes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        //inflate root view
        initView()
    }

    fun setAlbumLauncher(launcher: ActivityResultLauncher<Intent>) {
        albumLauncher = launcher
    }

    private fun initView() {
        // attachToRoot is true, so the panel's views become direct children of this view.
        _binding = CameraPanelBinding.inflate(LayoutInflater.from(context), this, true)
        //initialize capture mode scroller view
        setupCaptureModes()
        // Deferred to attach because bindViewState reads configViewModel and lifecycleOwner, which
        // need the view tree.
        doOnAttach {
            //initialize observable value for view
            bindViewState()
        }
    }

    /**
     * bind data for view update
     */
    private fun bindViewState() {
        // In image mode the mode scroller and camera switch are hidden, so the capture mode set at
        // setup can't be changed there.
        binding.zoomScroller.visibility = if (configViewModel.isImageMode) GONE else VISIBLE
        binding.switchCameraImage.visibility = if (configViewModel.isImageMode) GONE else VISIBLE
        when {
            // Image mode observes bucket data and has the picker offer images only;
            // otherwise media data is observed and any media type is offered.
            configViewModel.isImageMode -> {
                MediaAlbumRepository.bucketLiveData
                    .observe(lifecycleOwner) {
                        // Each emission loads the first media path into the thumbnail,
                        // circle-cropped, with the home logo as placeholder.
                        Glide.with(binding.thumbnailImage)
                            .load(it.getFirstMediaPath())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_icon_home_logo)
                            .into(binding.thumbnailImage)
                    }
                binding.thumbnailImage.setOnClickListener {
                    // The picker allows one item, with grid cells a quarter of the screen width.
                    // Its result goes to whoever registered albumLauncher.
                    Matisse.from(ViewExtKt.getAppCompatActivity(this@CameraBottomBarView))
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(false)
                        .theme(R.style.AlbumPickerTheme)
                        .maxSelectable(1)
                        .gridExpectedSize(DeviceUtil.screenWidth / 4)
                        .restrictOrientation(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .showPreview(true)
                        .forResult(albumLauncher)
                }
            }
            else -> {
                MediaAlbumRepository.mediaLiveData
                    .observe(lifecycleOwner) {
                        Glide.with(binding.thumbnailImage)
                            .load(it.getFirstMediaPath())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_icon_home_logo)
                            .into(binding.thumbnailImage)
                    }
                binding.thumbnailImage.setOnClickListener {
                    Matisse.from(ViewExtKt.getAppCompatActivity(this@CameraBottomBarView))
                        .choose(MimeType.ofAll())
                        .countable(false)
                        .theme(R.style.AlbumPickerTheme)
                        .maxSelectable(1)
                        .gridExpectedSize(DeviceUtil.screenWidth / 4)
                        .restrictOrientation(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .showPreview(true)
                        .forResult(albumLauncher)
                }
            }
        }
    }

    private fun setupCaptureModes() {
        // selectItem(0) runs before selectChangedCall is assigned below, so this first selection
        // is not forwarded to the view model by that callback.
        captureModeAdapter = CaptureModeAdapter(context, cameraCfgRepository.getCaptureModes())
        binding.zoomScroller.adapter = captureModeAdapter
        binding.zoomScroller.selectItem(0)
        // Each item is cast to GCaptureMode, so the adapter's data must hold only GCaptureMode
        // values or the cast throws.
        binding.zoomScroller.selectChangedCall = { _, data ->
            bottomBarViewModel.selectMode(data as GCaptureMode)
        }
        // Switches between the front and the back camera, like the top bar's right button.
        binding.switchCameraImage.setOnClickListener { cameraNgin.switchCamera() }
        // The mode is read on every tap. Modes other than normal and video do nothing.
        binding.shutterView.setOnClickListener {
            when (bottomBarViewModel.captureMode) {
                GCaptureMode.CAPTURE_MODE_NORMAL -> {
                    cameraNgin.takePhoto { bitmap, w, h ->
                        Logger.i(TAG, "w = $w, h = $h")
                        // Later steps run only when save returns a non-null path. After recycle,
                        // the bitmap must not be used.
                        BitmapSaver.save(bitmap, w, h)?.let { absolutePath ->
                            Logger.i(TAG,"bitmap saved, path = $absolutePath, fileSize = ${File(absolutePath).length()}")
                            ImageUtil.recycle(bitmap)
                            // In image mode the saved file's Uri is posted on the default
                            // EventBus, then a back press closes the screen. In other modes the
                            // camera stays open.
                            if (configViewModel.isImageMode) {
                                EventBus.getDefault().post(UriEvent(Uri.fromFile(File(absolutePath))))
                                ViewExtKt.getAppCompatActivity(this@CameraBottomBarView)?.onBackPressed()
                            }
                        }
                    }
                }

                GCaptureMode.CAPTURE_MODE_VIDEO -> {
                    // When already running the recording is stopped; otherwise it starts with a
                    // recorder callback.
                    when (cameraNgin.isRunning()) {
                        true -> {
                            // The stop callback only logs the output it receives.
                            cameraNgin.stopRecording {
                                Logger.i(TAG, "onRecordEnd -> output = $it")
                            }
                        }
                        else -> {
                            cameraNgin.startRecording(object : RecorderCallback {
                                // Frame timestamps arrive as a Duration and are logged in
                                // milliseconds at verbose level. Errors log their code and
                                // message.
                                override fun onFrame(timeStamp: Duration) {
                                    Logger.v(TAG, "onRecordProgress(timeStampMs = ${timeStamp.toMillis()})")
                                }

                                override fun onError(error: Int, e: Exception) {
                                    Logger.i(TAG, "onRecordError(error = $error, e = ${e.message})")
                                }

                                override fun onComplete() {
                                    Logger.i(TAG, "onRecordStart()")
                                }
                            })
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
