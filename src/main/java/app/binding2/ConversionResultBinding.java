/*
 * Binds the conversion_result layout's Lottie animation, list, toolbar, title and anchor view to
 * final fields, giving callers typed access without their own lookups. inflate creates the view
 * tree and then delegates to bind. bind resolves the five required children in a fixed order and
 * only then constructs the binding, so every field of a built instance is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solravio.lib.base.widgets.AwardConstraintLayout;
import com.solravio.lib.base.widgets.AwardRecyclerView;

import dictation.R;

public final class ConversionResultBinding implements ViewBinding {
  /**
   * rootView and awardRoot always refer to the same object, because bind passes the one cast root
   * to both.
   */
  @NonNull
  public final AwardConstraintLayout rootView;

  @NonNull
  public final AwardConstraintLayout awardRoot;

  @NonNull
  public final LottieAnimationView lottieState;

  @NonNull
  public final AwardRecyclerView conversionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View anchor;

  public ConversionResultBinding(@NonNull AwardConstraintLayout rootView,
      @NonNull AwardConstraintLayout awardRoot, @NonNull LottieAnimationView lottieState,
      @NonNull AwardRecyclerView rvConversion, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.awardRoot = awardRoot;
    this.lottieState = lottieState;
    this.conversionList = rvConversion;
    this.toolbar = toolbar;
    this.title = tvTitle;
    this.anchor = vAnchor;
  }

  @Override
  @NonNull
  public AwardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the root's layout params; adding
    // the root is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conversion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // looked up.
      AwardConstraintLayout awardRoot = (AwardConstraintLayout) rootView;

      id = R.id.lottie_state;
      LottieAnimationView lottieState = ViewBindings.findChildViewById(rootView, id);
      if (lottieState == null) {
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

      // Reached only after all five lookups returned non-null.
      return new ConversionResultBinding((AwardConstraintLayout) rootView, awardRoot, lottieState,
          conversionList, toolbar, title, anchor);
    }
    // For example, with lottie_state and rv_conversion present but toolbar absent, the break
    // leaves id at R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
