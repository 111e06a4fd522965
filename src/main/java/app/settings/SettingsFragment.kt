/*
 * Shows the camera controls layout and preselects an entry in its zoom bar when the view is set
 * up. The binding is only valid between onCreateView and onDestroyView.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CameraControlsBinding
import app.config2.BaseFragment

class SettingsFragment : BaseFragment() {

    companion object {

        private const val TAG = "SettingsFragment"
    }


    private var _binding: CameraControlsBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CameraControlsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, so any later binding access throws
        // instead of reaching stale views.
        _binding = null
    }

    override fun initView(root: View) {
        binding.zoomBar.selectItem(1)
    }


    override fun initData() {
    }
}
