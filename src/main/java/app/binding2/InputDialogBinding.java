/*
 * Binds the input_dialog layout: a LinearLayout root with an AppCompatEditText for input and a
 * confirm label. inflate creates the tree and calls bind, which resolves the two children by ID
 * and throws naming any that is missing; llRoot refers to the root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInputText;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvConfirm;

  public InputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInputText, @NonNull LinearLayout llRoot,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search; if et_input_text is found but tv_confirm is not, id ends as
      // R.id.tv_confirm and the message names it.
      id = R.id.et_input_text;
      AppCompatEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since lookups cover only its descendants; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new InputDialogBinding((LinearLayout) rootView, etInputText, llRoot, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
