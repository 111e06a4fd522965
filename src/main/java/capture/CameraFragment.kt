package capture

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.CameraRenderBinding
import app.camera.CameraController
import app.camera.R
import app.ui.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.lib.base.event.UriEvent
import com.solravio.module.camera.views.CameraBottomBarView
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import viewmodel.ConfigViewModel
import javax.inject.Inject

/**
 * The camera screen: GL preview with the top bar (back, switch camera) and the bottom bar
 * (shutter, capture modes, album thumbnail). Opened with "args_from_module" by another module,
 * it is in image mode: the photo taken or picked is posted as a [UriEvent] and the screen closes.
 */
@AndroidEntryPoint
@Route(path = "/camera/router_fragment_camera")
class CameraFragment : Hilt_CameraFragment() {

    companion object {
        const val TAG = "CameraFragment"
        const val ARGS_FROM_MODULE = "args_from_module"
    }

    @Inject
    lateinit var controller: CameraController

    private var _binding: CameraRenderBinding? = null
    private val binding: CameraRenderBinding get() = _binding!!

    private val configViewModel by lazy { ViewModelProvider(this)[ConfigViewModel::class.java] }

    private lateinit var albumLauncher: ActivityResultLauncher<android.content.Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewModel.isImageMode = arguments?.getString(ARGS_FROM_MODULE) != null
        albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
                ?.let { Matisse.obtainResult(it).firstOrNull() } ?: return@registerForActivityResult
            Logger.i(TAG, "album picked, uri = $uri")
            if (configViewModel.isImageMode) {
                EventBus.getDefault().post(UriEvent(uri))
                activity?.onBackPressed()
            }
        }
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            Logger.i(TAG, "camera permission granted = $granted")
            // The engine opened the camera when it was built; with the permission it opens again.
            if (granted) controller.onResume()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CameraRenderBinding.inflate(inflater, container, false)
        binding.firstStub.layoutResource = R.layout.camera_top_bar
        binding.firstStub.inflate()
        (binding.secondStub.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.secondStub.layoutResource = R.layout.camera_bottom_bar
        (binding.secondStub.inflate() as CameraBottomBarView).setAlbumLauncher(albumLauncher)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.renderView.onResume()
        controller.onResume()
    }

    override fun onPause() {
        controller.onPause()
        binding.renderView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        controller.onDestroy()
        super.onDestroy()
    }
}
