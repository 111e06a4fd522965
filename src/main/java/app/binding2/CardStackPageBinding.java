/*
 * Collects the views of the card_stack_page layout into one object rooted at a ConstraintLayout: a
 * CardStackView, an action-state icon, a toolbar, a countdown tip text, a title text and a
 * ProgressBar. inflate produces the tree and hands its root to bind. bind resolves the six
 * children in a fixed order and constructs the binding only once all are found; otherwise it
 * throws, naming the id that failed. Fields are final, so a binding keeps pointing at the same
 * views for its lifetime.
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

import com.solravio.module.dictation.common.view.stackcard.CardStackView;

import dictation.R;

public final class CardStackPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final ImageView actionStateIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView countDownTipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  public CardStackPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStack, @NonNull ImageView actionStateIcon,
      @NonNull Toolbar toolbar, @NonNull TextView countDownTipText, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardStack = cardStack;
    this.actionStateIcon = actionStateIcon;
    this.toolbar = toolbar;
    this.countDownTipText = countDownTipText;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStackPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_stack_page, parent, false);
    // attachToParent true needs a non-null parent, as the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStackPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.csv_cards;
      // Each lookup searches below rootView. Because the return type is generic, a view with this
      // id of a different class raises ClassCastException at this assignment instead of the
      // missing-view error.
      CardStackView cardStack = ViewBindings.findChildViewById(rootView, id);
      if (cardStack == null) {
        break missingId;
      }

      id = R.id.iv_action_state;
      ImageView actionStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionStateIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_down_tip;
      TextView countDownTipText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup, so the progress bar is checked only after the five views above
      // are found.
      id = R.id.v_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CardStackPageBinding((ConstraintLayout) rootView, cardStack, actionStateIcon,
          toolbar, countDownTipText, titleText, progressBar);
    }
    // getResourceName turns the int id into its resource name; for example, a missing tv_title
    // yields a message naming tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
