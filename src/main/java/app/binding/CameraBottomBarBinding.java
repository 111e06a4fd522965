/*
 * Wraps the camera_bottom_bar layout, whose top element is itself a CameraBottomBarView, so the
 * binding holds only that root. inflate builds the view and passes it to bind, which casts it
 * without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.camera.R;

import com.solravio.module.camera.views.CameraBottomBarView;

public final class CameraBottomBarBinding implements ViewBinding {
  @NonNull
  public final CameraBottomBarView rootView;

  public CameraBottomBarBinding(@NonNull CameraBottomBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CameraBottomBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // in the next step when asked.
    View root = inflater.inflate(R.layout.camera_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CameraBottomBarView.
    return new CameraBottomBarBinding((CameraBottomBarView) rootView);
  }
}
