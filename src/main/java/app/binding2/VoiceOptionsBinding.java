/*
 * Maps the voice_options layout onto typed fields under a ConstraintLayout root. The fields are
 * two CheckBoxTabBar rows, ten ImageButton voice options split five and five between cn and en, a
 * speed Spinner, four title texts and two divider views. inflate builds the tree and passes its
 * root to bind, which checks nineteen children in declaration order. bind stops at the first
 * missing child and throws a NullPointerException that names its id. The constructor is called
 * only when every lookup succeeds, so a returned binding holds no null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.module.dictation.common.view.CheckBoxTabBar;

import dictation.R;

public final class VoiceOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxTabBar voiceCnBar;

  @NonNull
  public final CheckBoxTabBar voiceEnBar;

  /**
   * Holds the same object as rootView, set in bind by casting the root rather than by an id
   * lookup; changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageButton cnVoiceBoy1Button;

  @NonNull
  public final ImageButton cnVoiceBoy2Button;

  @NonNull
  public final ImageButton cnVoiceGirl1Button;

  @NonNull
  public final ImageButton cnVoiceGirl2Button;

  @NonNull
  public final ImageButton cnVoiceGirl3Button;

  @NonNull
  public final ImageButton enVoiceBoy1Button;

  @NonNull
  public final ImageButton enVoiceBoy2Button;

  @NonNull
  public final ImageButton enVoiceGirl1Button;

  @NonNull
  public final ImageButton enVoiceGirl2Button;

  @NonNull
  public final ImageButton enVoiceGirl3Button;

  @NonNull
  public final Spinner speedSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleChineseText;

  @NonNull
  public final TextView titleEnglishText;

  @NonNull
  public final TextView titleSpeedText;

  /**
   * Typed as plain View, so the divider lookups accept a view of any class under their ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stores the 21 views as given without checking them. The non-null guarantee comes from bind,
   * which calls this only after every lookup succeeds.
   */
  public VoiceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxTabBar voiceCnBar, @NonNull CheckBoxTabBar voiceEnBar,
      @NonNull ConstraintLayout clRoot, @NonNull ImageButton cnVoiceBoy1Button,
      @NonNull ImageButton cnVoiceBoy2Button, @NonNull ImageButton cnVoiceGirl1Button,
      @NonNull ImageButton cnVoiceGirl2Button, @NonNull ImageButton cnVoiceGirl3Button,
      @NonNull ImageButton enVoiceBoy1Button, @NonNull ImageButton enVoiceBoy2Button,
      @NonNull ImageButton enVoiceGirl1Button, @NonNull ImageButton enVoiceGirl2Button,
      @NonNull ImageButton enVoiceGirl3Button, @NonNull Spinner speedSpinner,
      @NonNull TextView titleText, @NonNull TextView titleChineseText,
      @NonNull TextView titleEnglishText, @NonNull TextView titleSpeedText,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.voiceCnBar = voiceCnBar;
    this.voiceEnBar = voiceEnBar;
    this.clRoot = clRoot;
    this.cnVoiceBoy1Button = cnVoiceBoy1Button;
    this.cnVoiceBoy2Button = cnVoiceBoy2Button;
    this.cnVoiceGirl1Button = cnVoiceGirl1Button;
    this.cnVoiceGirl2Button = cnVoiceGirl2Button;
    this.cnVoiceGirl3Button = cnVoiceGirl3Button;
    this.enVoiceBoy1Button = enVoiceBoy1Button;
    this.enVoiceBoy2Button = enVoiceBoy2Button;
    this.enVoiceGirl1Button = enVoiceGirl1Button;
    this.enVoiceGirl2Button = enVoiceGirl2Button;
    this.enVoiceGirl3Button = enVoiceGirl3Button;
    this.speedSpinner = speedSpinner;
    this.titleText = titleText;
    this.titleChineseText = titleChineseText;
    this.titleEnglishText = titleEnglishText;
    this.titleSpeedText = titleSpeedText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which bind
    // needs because it casts that root to ConstraintLayout. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.voice_options, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and each failure breaks out with id already set. For example,
      // if both bar_voice_en and spinner_speed are absent, only bar_voice_en is named and the
      // later lookups never run.
      id = R.id.bar_voice_cn;
      CheckBoxTabBar voiceCnBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceCnBar == null) {
        break missingId;
      }

      id = R.id.bar_voice_en;
      CheckBoxTabBar voiceEnBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceEnBar == null) {
        break missingId;
      }

      // No lookup is done for clRoot, so id keeps the bar_voice_en value and this step cannot
      // break out. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.option_cn_voice_boy1;
      // findChildViewById is generic, so a view under this id that is not an ImageButton raises
      // ClassCastException at this assignment; the same holds for each typed lookup below.
      ImageButton cnVoiceBoy1Button = ViewBindings.findChildViewById(rootView, id);
      if (cnVoiceBoy1Button == null) {
        break missingId;
      }

      id = R.id.option_cn_voice_boy2;
      ImageButton cnVoiceBoy2Button = ViewBindings.findChildViewById(rootView, id);
      if (cnVoiceBoy2Button == null) {
        break missingId;
      }

      id = R.id.option_cn_voice_girl1;
      ImageButton cnVoiceGirl1Button = ViewBindings.findChildViewById(rootView, id);
      if (cnVoiceGirl1Button == null) {
        break missingId;
      }

      id = R.id.option_cn_voice_girl2;
      ImageButton cnVoiceGirl2Button = ViewBindings.findChildViewById(rootView, id);
      if (cnVoiceGirl2Button == null) {
        break missingId;
      }

      id = R.id.option_cn_voice_girl3;
      ImageButton cnVoiceGirl3Button = ViewBindings.findChildViewById(rootView, id);
      if (cnVoiceGirl3Button == null) {
        break missingId;
      }

      id = R.id.option_en_voice_boy1;
      ImageButton enVoiceBoy1Button = ViewBindings.findChildViewById(rootView, id);
      if (enVoiceBoy1Button == null) {
        break missingId;
      }

      id = R.id.option_en_voice_boy2;
      ImageButton enVoiceBoy2Button = ViewBindings.findChildViewById(rootView, id);
      if (enVoiceBoy2Button == null) {
        break missingId;
      }

      id = R.id.option_en_voice_girl1;
      ImageButton enVoiceGirl1Button = ViewBindings.findChildViewById(rootView, id);
      if (enVoiceGirl1Button == null) {
        break missingId;
      }

      id = R.id.option_en_voice_girl2;
      ImageButton enVoiceGirl2Button = ViewBindings.findChildViewById(rootView, id);
      if (enVoiceGirl2Button == null) {
        break missingId;
      }

      id = R.id.option_en_voice_girl3;
      ImageButton enVoiceGirl3Button = ViewBindings.findChildViewById(rootView, id);
      if (enVoiceGirl3Button == null) {
        break missingId;
      }

      id = R.id.spinner_speed;
      Spinner speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      // tv_title is also looked up by other bindings in this package, but this lookup only
      // searches below this rootView, so another layout's view is never picked up.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_chinese;
      TextView titleChineseText = ViewBindings.findChildViewById(rootView, id);
      if (titleChineseText == null) {
        break missingId;
      }

      id = R.id.tv_title_english;
      TextView titleEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (titleEnglishText == null) {
        break missingId;
      }

      id = R.id.tv_title_speed;
      TextView titleSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (titleSpeedText == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root appears twice in this call, first as rootView and then as clRoot, following the
      // constructor's parameter order.
      return new VoiceOptionsBinding((ConstraintLayout) rootView, voiceCnBar, voiceEnBar, clRoot,
          cnVoiceBoy1Button, cnVoiceBoy2Button, cnVoiceGirl1Button, cnVoiceGirl2Button,
          cnVoiceGirl3Button, enVoiceBoy1Button, enVoiceBoy2Button, enVoiceGirl1Button,
          enVoiceGirl2Button, enVoiceGirl3Button, speedSpinner, titleText, titleChineseText,
          titleEnglishText, titleSpeedText, divider1, divider2);
    }
    // getResourceName converts the id held at the break into its resource name; for example, a
    // missing v_divider2 produces a message naming v_divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
