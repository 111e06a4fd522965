/*
 * Binds the camera_render layout, which holds a GRenderView, two ViewStubs and three plain panel
 * views inside a ConstraintLayout root. inflate produces the hierarchy, and bind resolves all six
 * children by id. bind returns a binding only when each child is present; otherwise it throws with
 * the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.camera.R;

import com.solravio.lib.camera.view.GRenderView;

public final class CameraRenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the ViewStub object found at bind time; the field keeps that reference even after the
   * stub inflates and leaves the hierarchy.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  @NonNull
  public final GRenderView renderView;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View panelOne;

  @NonNull
  public final View panelTwo;

  @NonNull
  public final View panelThree;

  public CameraRenderBinding(@NonNull ConstraintLayout rootLayout, @NonNull GRenderView renderView,
      @NonNull ViewStub firstStub, @NonNull ViewStub secondStub, @NonNull View panelOne,
      @NonNull View panelTwo, @NonNull View panelThree) {
    this.rootLayout = rootLayout;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.renderView = renderView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CameraRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; attaching, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.camera_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.render_view;
      GRenderView renderView = ViewBindings.findChildViewById(rootView, id);
      if (renderView == null) {
        break missingId;
      }

      // The stubs are looked up by their own ids, so bind must run while they are still in the
      // hierarchy. Once a ViewStub inflates it is replaced, this lookup can come back null, and
      // bind then throws.
      id = R.id.first_stub;
      ViewStub firstStub = ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = R.id.second_stub;
      ViewStub secondStub = ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      id = R.id.panel_one;
      View panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panel_two;
      View panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.panel_three;
      View panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      return new CameraRenderBinding((ConstraintLayout) rootView, renderView, firstStub, secondStub,
          panelOne, panelTwo, panelThree);
    }
    // id holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
