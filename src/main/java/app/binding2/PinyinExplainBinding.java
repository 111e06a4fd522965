/*
 * Maps the pinyin explanation layout onto typed fields: a NestedScrollView holding pinyin rows,
 * explanation texts and images. Callers inflate, or bind an existing tree, and receive a holder
 * whose eight child references were each confirmed present. The first child absent stops binding
 * with an exception that names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PinyinExplainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivPinyin;

  @NonNull
  public final LinearLayout llPinyin;

  @NonNull
  public final TextView tvExplainAI;

  @NonNull
  public final TextView tvExplainCn;

  @NonNull
  public final TextView tvExplainTip;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvTextCn;

  /**
   * No validation here; only bind guarantees the arguments come from one layout with every
   * required view present.
   */
  public PinyinExplainBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBar,
      @NonNull ImageView ivPinyin, @NonNull LinearLayout llPinyin, @NonNull TextView tvExplainAI,
      @NonNull TextView tvExplainCn, @NonNull TextView tvExplainTip, @NonNull TextView tvPinyin,
      @NonNull TextView tvTextCn) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivPinyin = ivPinyin;
    this.llPinyin = llPinyin;
    this.tvExplainAI = tvExplainAI;
    this.tvExplainCn = tvExplainCn;
    this.tvExplainTip = tvExplainTip;
    this.tvPinyin = tvPinyin;
    this.tvTextCn = tvTextCn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinyinExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, so layout attributes on the layout
    // root are not applied as written.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinyinExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach set to true would return
    // the parent instead of the layout's root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.pinyin_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinyinExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if tvExplainCn is
    // absent after the first four succeed, tvExplainTip, tvPinyin and tvTextCn are never searched.
    missingId: {
      id = R.id.ivBar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ivPinyin;
      ImageView ivPinyin = ViewBindings.findChildViewById(rootView, id);
      if (ivPinyin == null) {
        break missingId;
      }

      id = R.id.llPinyin;
      LinearLayout llPinyin = ViewBindings.findChildViewById(rootView, id);
      if (llPinyin == null) {
        break missingId;
      }

      id = R.id.tvExplainAI;
      TextView tvExplainAI = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainAI == null) {
        break missingId;
      }

      id = R.id.tvExplainCn;
      TextView tvExplainCn = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainCn == null) {
        break missingId;
      }

      id = R.id.tvExplainTip;
      TextView tvExplainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip == null) {
        break missingId;
      }

      id = R.id.tvPinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tvTextCn;
      TextView tvTextCn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new PinyinExplainBinding((NestedScrollView) rootView, ivBar, ivPinyin, llPinyin,
          tvExplainAI, tvExplainCn, tvExplainTip, tvPinyin, tvTextCn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
