/*
 * Holds typed references to the views of the English explanation layout, a scrolling screen with
 * phonetic rows, explanation texts and images. inflate creates the tree and passes the root to
 * bind. bind searches for the ten required children in a fixed order and throws on the first one
 * absent; otherwise it returns a holder whose fields never change. The root must be a
 * NestedScrollView, since bind casts it.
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

public final class EnglishExplainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivUkPhonetic;

  @NonNull
  public final ImageView ivUsPhonetic;

  @NonNull
  public final LinearLayout llPhonetic;

  @NonNull
  public final TextView tvExplainAI;

  @NonNull
  public final TextView tvExplainEn;

  @NonNull
  public final TextView tvExplainTip;

  @NonNull
  public final TextView tvTextEn;

  @NonNull
  public final TextView tvUkPhonetic;

  @NonNull
  public final TextView tvUsPhonetic;

  /**
   * Stores the views without checks; only bind confirms each one exists, so direct callers take on
   * that rule themselves.
   */
  public EnglishExplainBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBar,
      @NonNull ImageView ivUkPhonetic, @NonNull ImageView ivUsPhonetic,
      @NonNull LinearLayout llPhonetic, @NonNull TextView tvExplainAI,
      @NonNull TextView tvExplainEn, @NonNull TextView tvExplainTip, @NonNull TextView tvTextEn,
      @NonNull TextView tvUkPhonetic, @NonNull TextView tvUsPhonetic) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivUkPhonetic = ivUkPhonetic;
    this.ivUsPhonetic = ivUsPhonetic;
    this.llPhonetic = llPhonetic;
    this.tvExplainAI = tvExplainAI;
    this.tvExplainEn = tvExplainEn;
    this.tvExplainTip = tvExplainTip;
    this.tvTextEn = tvTextEn;
    this.tvUkPhonetic = tvUkPhonetic;
    this.tvUsPhonetic = tvUsPhonetic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only shapes layout params and the layout root comes back;
    // attaching happens below, where a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.english_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. With ivBar present and ivUkPhonetic absent, the thrown message
    // names ivUkPhonetic and nothing after it is searched.
    missingId: {
      id = R.id.ivBar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ivUkPhonetic;
      ImageView ivUkPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ivUkPhonetic == null) {
        break missingId;
      }

      id = R.id.ivUsPhonetic;
      ImageView ivUsPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ivUsPhonetic == null) {
        break missingId;
      }

      id = R.id.llPhonetic;
      LinearLayout llPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (llPhonetic == null) {
        break missingId;
      }

      id = R.id.tvExplainAI;
      TextView tvExplainAI = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainAI == null) {
        break missingId;
      }

      id = R.id.tvExplainEn;
      TextView tvExplainEn = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainEn == null) {
        break missingId;
      }

      id = R.id.tvExplainTip;
      TextView tvExplainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip == null) {
        break missingId;
      }

      id = R.id.tvTextEn;
      TextView tvTextEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEn == null) {
        break missingId;
      }

      id = R.id.tvUkPhonetic;
      TextView tvUkPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvUkPhonetic == null) {
        break missingId;
      }

      id = R.id.tvUsPhonetic;
      TextView tvUsPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvUsPhonetic == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new EnglishExplainBinding((NestedScrollView) rootView, ivBar, ivUkPhonetic,
          ivUsPhonetic, llPhonetic, tvExplainAI, tvExplainEn, tvExplainTip, tvTextEn, tvUkPhonetic,
          tvUsPhonetic);
    }
    // id still holds the ID whose lookup returned null; getResourceName renders it as
    // package:type/name, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
