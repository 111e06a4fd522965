/*
 * Binds the preview_images layout, a ConstraintLayout holding a left and a right
 * ShapeableImageView. inflate creates the hierarchy, optionally attaches it, and passes the root
 * to bind. bind resolves both images by id and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.camera.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class PreviewImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView leftImage;

  @NonNull
  public final ShapeableImageView rightImage;

  public PreviewImagesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView leftImage, @NonNull ShapeableImageView rightImage) {
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without adding
    // it, so the addView that follows adds it only once.
    View root = inflater.inflate(R.layout.preview_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was not found. With
    // left_image present and right_image absent, the message ends with id/right_image.
    missingId: {
      id = R.id.left_image;
      ShapeableImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ShapeableImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      return new PreviewImagesBinding((ConstraintLayout) rootView, leftImage, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
