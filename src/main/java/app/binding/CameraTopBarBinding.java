/*
 * Wraps the camera_top_bar layout, whose top element is a CameraTopBarView that serves as the
 * whole binding. inflate creates it and optionally attaches it, and bind casts the root without
 * looking up any child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.camera.R;

import com.solravio.module.camera.views.CameraTopBarView;

public final class CameraTopBarBinding implements ViewBinding {
  @NonNull
  public final CameraTopBarView rootView;

  public CameraTopBarBinding(@NonNull CameraTopBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CameraTopBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent gives layout params only and addView does any
    // attaching.
    View root = inflater.inflate(R.layout.camera_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTopBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new CameraTopBarBinding((CameraTopBarView) rootView);
  }
}
