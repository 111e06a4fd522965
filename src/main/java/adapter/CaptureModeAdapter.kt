/*
 * Supplies one text row per capture mode to an AdapterView, showing the string resource chosen for
 * each enum value; a recycled row is rebound instead of being inflated again.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.SingleTextBinding
import app.camera.R
import model.GCaptureMode

/** The capture modes as labels for the bottom bar's mode scroller. */
class CaptureModeAdapter(private val context: Context, private val modes: List<GCaptureMode>) : BaseAdapter() {
    override fun getCount(): Int = modes.size

    override fun getItem(position: Int): Any = modes[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The when is an expression over the enum, so adding a capture mode will not compile until it
     * gets a label here. Inflating with attachToRoot false leaves the attaching to the
     * AdapterView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { SingleTextBinding.bind(it) }
            ?: SingleTextBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.rootText.setText(
            when (modes[position]) {
                GCaptureMode.CAPTURE_MODE_NORMAL -> R.string.camera_mode_photo
                GCaptureMode.CAPTURE_MODE_VIDEO -> R.string.camera_mode_video
            }
        )
        return binding.root
    }
}
