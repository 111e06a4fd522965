/*
 * Wraps the single_text layout, whose top element is a single TextView. inflate creates it and
 * bind casts the root, so the binding's root and its label refer to that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.camera.R;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView rootText;

  public SingleTextBinding(@NonNull TextView rootText, @NonNull TextView labelText) {
    this.rootText = rootText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelText is the root itself, so rootText and labelText point to the same TextView, and
    // changing one changes what the other shows.
    TextView labelText = (TextView) rootView;
    // A root that is not a TextView throws ClassCastException.
    return new SingleTextBinding((TextView) rootView, labelText);
  }
}
