/*
 * Builds its ImageView in code, then onViewCreated loads the uri argument into it with Glide;
 * without that argument the view stays black.
 */
package photoeditor

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * The photo editor's screen: shows the photo given as "args_uri" fitted to the screen. It offers
 * no edit tools yet.
 */
class EditorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(0xFF000000.toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelable overload exists only on newer API levels, while the deprecated
        // form works on all of them.
        @Suppress("DEPRECATION")
        val uri = arguments?.getParcelable<Uri>(ARGS_URI) ?: return
        // Glide.with(this) ties the load to the fragment's lifecycle, so the load stops when the
        // fragment does.
        Glide.with(this).load(uri).into(view as ImageView)
    }

    companion object {
        const val ARGS_URI = "args_uri"
    }
}
