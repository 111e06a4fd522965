/*
 * Binds the audio_card layout, whose MaterialCardView root holds a Lottie container and animation
 * view, a tip icon, correct and incorrect marks and a word label. The inflate overloads create the
 * view tree and hand it to bind, which resolves each required child by ID, stopping at the first
 * one missing and reporting it by resource name. The root is exposed twice, as rootView and
 * cardView, both the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.R;

public final class AudioCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same instance as rootView; bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout flLottieContainer;

  @NonNull
  public final ImageView ivAudioTip;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivIncorrect;

  @NonNull
  public final LottieAnimationView lottieAudioContent;

  @NonNull
  public final TextView tvWord;

  public AudioCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRoot, @NonNull LinearLayout flLottieContainer,
      @NonNull ImageView ivAudioTip, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivIncorrect, @NonNull LottieAnimationView lottieAudioContent,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cardView = cvRoot;
    this.flLottieContainer = flLottieContainer;
    this.ivAudioTip = ivAudioTip;
    this.ivCorrect = ivCorrect;
    this.ivIncorrect = ivIncorrect;
    this.lottieAudioContent = lottieAudioContent;
    this.tvWord = tvWord;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a MaterialCardView fails with
      // ClassCastException before any child lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups go in a fixed order and each sets id first, so the first absent view ends the
      // search; if fl_lottie_container is found but iv_audio_tip is not, id stays at
      // R.id.iv_audio_tip and the later lookups are skipped.
      id = R.id.fl_lottie_container;
      LinearLayout flLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLottieContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_tip;
      ImageView ivAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTip == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_incorrect;
      ImageView ivIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivIncorrect == null) {
        break missingId;
      }

      id = R.id.lottie_audio_content;
      LottieAnimationView lottieAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new AudioCardBinding((MaterialCardView) rootView, cardView, flLottieContainer,
          ivAudioTip, ivCorrect, ivIncorrect, lottieAudioContent, tvWord);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
