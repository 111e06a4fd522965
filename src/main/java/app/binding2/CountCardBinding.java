/*
 * Binds the count_card layout, a CardView holding a title text and a total-count text, to typed
 * fields. inflate builds the tree, and bind checks both children by id. bind returns the binding
 * only when both exist and otherwise throws with the missing id's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dictation.R;

public final class CountCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalCountText;

  public CountCardBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView totalCountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root that bind casts.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.count_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If tv_title was missing, the block has already been left, so tv_total_count is looked up
      // only after the title is found.
      id = R.id.tv_total_count;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException; getRoot then returns
      // it typed as CardView.
      return new CountCardBinding((CardView) rootView, titleText, totalCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
