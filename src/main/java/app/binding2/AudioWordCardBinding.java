/*
 * Inflates or wraps the audio_word_card layout and keeps direct references to its CardView root
 * and five child views. inflate builds the view tree and hands it to bind, or callers pass an
 * existing tree straight to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dictation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioWordCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout lottieContainer;

  @NonNull
  public final ImageView audioTipIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LottieAnimationView audioAnimation;

  @NonNull
  public final TextView wordText;

  /**
   * Only stores the views it is given and does no lookup or checks, so a caller outside bind must
   * pass views from the matching layout in this order.
   */
  public AudioWordCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout flLottieContainer, @NonNull ImageView ivAudioTip,
      @NonNull ImageView ivFlag, @NonNull LottieAnimationView lottieAudioContent,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.lottieContainer = flLottieContainer;
    this.audioTipIcon = ivAudioTip;
    this.flagIcon = ivFlag;
    this.audioAnimation = lottieAudioContent;
    this.wordText = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and attaching below keeps the returned view the layout root rather than parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.audio_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioWordCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.lottie_container;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.audio_tip_icon;
      ImageView audioTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioTipIcon == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.audio_animation;
      LottieAnimationView audioAnimation = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimation == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The root is cast only after all five children were found; a root that is not a CardView
      // then throws ClassCastException.
      return new AudioWordCardBinding((CardView) rootView, lottieContainer, audioTipIcon,
          flagIcon, audioAnimation, wordText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing word_text
    // gives a message ending in "id/word_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
