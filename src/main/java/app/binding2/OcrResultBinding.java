/*
 * Gives typed access to the ocr_result layout: a CoordinatorLayout root holding a progress
 * container with a Lottie animation, a PhotoView, an OCRRetSelectSheet, the toolbar and the title.
 * inflate creates the tree and bind resolves the six children in order before the constructor
 * stores them, so no field of a built binding is null. A layout missing any of these ids throws
 * instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solravio.lib.base.widgets.photoview.PhotoView;
import com.solravio.module.dictation.module.ocr.OCRRetSelectSheet;

import dictation.R;

public final class OcrResultBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found by its own id, independently of progressAnim; bind does not check that the animation
   * sits inside this container.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final LottieAnimationView progressAnim;

  @NonNull
  public final OCRRetSelectSheet ocrSheet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public OcrResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flProgressContainer, @NonNull PhotoView ivPhoto,
      @NonNull LottieAnimationView lavProgress, @NonNull OCRRetSelectSheet ocrRetSelSheet,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressContainer = flProgressContainer;
    this.photo = ivPhoto;
    this.progressAnim = lavProgress;
    this.ocrSheet = ocrRetSelSheet;
    this.toolbar = toolbar;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView progressAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressAnim == null) {
        break missingId;
      }

      id = R.id.ocr_ret_sel_sheet;
      // A view with this id must be an OCRRetSelectSheet, because the untyped result is cast on
      // assignment; any other class throws ClassCastException here.
      OCRRetSelectSheet ocrSheet = ViewBindings.findChildViewById(rootView, id);
      if (ocrSheet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup has passed.
      return new OcrResultBinding((CoordinatorLayout) rootView, progressContainer, photo,
          progressAnim, ocrSheet, toolbar, title);
    }
    // For example, with the container, photo and animation found but ocr_ret_sel_sheet absent, id
    // holds R.id.ocr_ret_sel_sheet when the block exits, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
