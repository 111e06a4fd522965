/*
 * Binds a preference row layout to a ConstraintLayout root, two ImageViews and two TextViews.
 * inflate inflates preference_item, optionally adds it to the parent, and passes the root to bind.
 * bind mixes platform ids from android.R (icon, summary, title) with the app id ivEnterArrow and
 * looks them up in a fixed order. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PreferenceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the view with id ivEnterArrow; icon, summary and title keep the names of their platform
   * ids.
   */
  @NonNull
  public final ImageView enterArrow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * summary and title are both TextViews, so swapping them would compile unnoticed; bind passes
   * them in this order.
   */
  public PreferenceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivEnterArrow, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.enterArrow = ivEnterArrow;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id holding the id just searched. If icon is
    // found but ivEnterArrow is not, the message names ivEnterArrow and neither summary nor title
    // is looked up.
    missingId: {
      // icon, summary and title use platform ids from android.R, so the layout must declare them
      // with the android id namespace for these lookups to succeed.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivEnterArrow;
      ImageView enterArrow = ViewBindings.findChildViewById(rootView, id);
      if (enterArrow == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new PreferenceItemBinding((ConstraintLayout) rootView, icon, enterArrow, summary,
          title);
    }
    // For the platform ids the name comes back under the android package, for example
    // android:id/summary, while ivEnterArrow resolves under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
