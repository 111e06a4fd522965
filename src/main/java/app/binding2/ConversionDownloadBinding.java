/*
 * Holds typed references to the views of the conversion_download layout, so callers reach its
 * toolbar, list, progress bar, Lottie animation and text views without repeated lookups. Callers
 * either inflate the layout through inflate, which always ends in bind, or hand an already
 * inflated root to bind directly. bind checks every required child before the constructor runs, so
 * a built instance never holds a null view reference. A layout lacking any of them fails with an
 * exception instead of yielding a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solravio.lib.base.widgets.AwardConstraintLayout;
import com.solravio.lib.base.widgets.AwardRecyclerView;

import dictation.R;

public final class ConversionDownloadBinding implements ViewBinding {
  /**
   * The inflated root; bind passes this same object here and to awardRoot, so both fields always
   * point at one view.
   */
  @NonNull
  public final AwardConstraintLayout rootView;

  @NonNull
  public final AwardConstraintLayout awardRoot;

  /**
   * Found by id among the root's descendants, never the root itself, so this is a different view
   * from rootView even though it has the same type.
   */
  @NonNull
  public final AwardConstraintLayout downloadRoot;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LottieAnimationView lottieState;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final AwardRecyclerView conversionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView downloadTip;

  @NonNull
  public final TextView inputContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final View anchor;

  public ConversionDownloadBinding(@NonNull AwardConstraintLayout rootView,
      @NonNull AwardConstraintLayout awardRoot, @NonNull AwardConstraintLayout clDownloadRoot,
      @NonNull ConstraintLayout clInputContainer, @NonNull ImageView ivDivider,
      @NonNull LottieAnimationView lottieState, @NonNull ProgressBar pbDownload,
      @NonNull AwardRecyclerView rvConversion, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDownloadTip,
      @NonNull TextView tvInputContent, @NonNull TextView tvTitle, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.awardRoot = awardRoot;
    this.downloadRoot = clDownloadRoot;
    this.inputContainer = clInputContainer;
    this.divider = ivDivider;
    this.lottieState = lottieState;
    this.downloadProgress = pbDownload;
    this.conversionList = rvConversion;
    this.toolbar = toolbar;
    this.confirmText = tvConfirm;
    this.downloadTip = tvDownloadTip;
    this.inputContent = tvInputContent;
    this.title = tvTitle;
    this.anchor = vAnchor;
  }

  @Override
  @NonNull
  public AwardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it; attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversion_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws right after inflation, and when
    // attachToParent was true the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ConversionDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AwardConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      AwardConstraintLayout awardRoot = (AwardConstraintLayout) rootView;

      id = R.id.cl_download_root;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its untyped result is cast on assignment, so a view of another class under this id
      // throws ClassCastException.
      AwardConstraintLayout downloadRoot = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoot == null) {
        break missingId;
      }

      id = R.id.cl_input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lottie_state;
      LottieAnimationView lottieState = ViewBindings.findChildViewById(rootView, id);
      if (lottieState == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.rv_conversion;
      AwardRecyclerView conversionList = ViewBindings.findChildViewById(rootView, id);
      if (conversionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_download_tip;
      TextView downloadTip = ViewBindings.findChildViewById(rootView, id);
      if (downloadTip == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast again here
      // although awardRoot already holds the same object.
      return new ConversionDownloadBinding((AwardConstraintLayout) rootView, awardRoot,
          downloadRoot, inputContainer, divider, lottieState, downloadProgress, conversionList,
          toolbar, confirmText, downloadTip, inputContent, title, anchor);
    }
    // id still holds the value set just before the failed check; for example, if tv_confirm is
    // absent, the first seven lookups succeeded and id equals R.id.tv_confirm, which
    // getResourceName turns into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
