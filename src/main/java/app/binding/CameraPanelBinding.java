/*
 * Binds the camera_panel layout, exposing a shutter view, a thumbnail image, a switch-camera image
 * and a zoom scroller beneath a ConstraintLayout root. inflate creates the hierarchy and passes it
 * to bind. bind finds each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.camera.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.solravio.module.camera.views.CameraShutterView;
import com.solravio.module.camera.views.HorScrollCenterView;

public final class CameraPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CameraShutterView shutterView;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final ImageView switchCameraImage;

  @NonNull
  public final HorScrollCenterView zoomScroller;

  /**
   * Parameter order follows bind's lookup order, not field order, so a caller passes the thumbnail
   * first and the shutter view last.
   */
  public CameraPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView thumbnailImage, @NonNull ImageView switchCameraImage,
      @NonNull HorScrollCenterView zoomScroller, @NonNull CameraShutterView shutterView) {
    this.rootLayout = rootLayout;
    this.shutterView = shutterView;
    this.thumbnailImage = thumbnailImage;
    this.switchCameraImage = switchCameraImage;
    this.zoomScroller = zoomScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CameraPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout params; the attach flag is
    // honoured afterwards by addView.
    View root = inflater.inflate(R.layout.camera_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPanelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block with id still holding the id just tried. With
    // thumbnail_image present but switch_camera_image absent, the exception names
    // switch_camera_image, and the zoom scroller and shutter view are never searched.
    missingId: {
      id = R.id.thumbnail_image;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.switch_camera_image;
      ImageView switchCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraImage == null) {
        break missingId;
      }

      id = R.id.zoom_scroller;
      HorScrollCenterView zoomScroller = ViewBindings.findChildViewById(rootView, id);
      if (zoomScroller == null) {
        break missingId;
      }

      id = R.id.shutter_view;
      CameraShutterView shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element is some
      // other type.
      return new CameraPanelBinding((ConstraintLayout) rootView, thumbnailImage,
          switchCameraImage, zoomScroller, shutterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
