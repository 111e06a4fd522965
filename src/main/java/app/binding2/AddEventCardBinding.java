/*
 * Inflates or wraps the add_event_card layout and holds typed references to its image and title
 * views under a CardView root. Both inflate overloads lead into bind, which looks up each required
 * child by ID and throws if one is absent, so a returned binding has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class AddEventCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivAddEvent;

  @NonNull
  public final TextView tvTitle;

  public AddEventCardBinding(@NonNull CardView rootView, @NonNull ImageView ivAddEvent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddEvent = ivAddEvent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; a layout
    // lacking tv_title leaves id at R.id.tv_title.
    missingId: {
      id = R.id.iv_add_event;
      ImageView ivAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEvent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddEventCardBinding((CardView) rootView, ivAddEvent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
