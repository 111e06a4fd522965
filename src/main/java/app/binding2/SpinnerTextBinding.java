/*
 * Wraps the spinner_text layout, whose root is itself the only text view, so there are no child
 * lookups: bind only checks for null and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dictation.R;
import androidx.viewbinding.ViewBinding;

public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  /**
   * Same object as rootView, since the layout has no separate child.
   */
  @NonNull
  public final MaterialTextView spinnerText;

  public SpinnerTextBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvSpinner) {
    this.rootView = rootView;
    this.spinnerText = tvSpinner;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException here.
    MaterialTextView spinnerText = (MaterialTextView) rootView;

    return new SpinnerTextBinding((MaterialTextView) rootView, spinnerText);
  }
}
