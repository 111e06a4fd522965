/*
 * Binds the word_card layout: a MaterialCardView root with correct and incorrect icons, a phonetic
 * row, pinyin, UK and US phonetic texts, and the word text. inflate builds the tree and passes it
 * to bind. bind casts the root, resolves seven children by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The root is held twice, as rootView and as
 * contentCard.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dictation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final ImageView incorrectIcon;

  @NonNull
  public final LinearLayout phoneticLayout;

  @NonNull
  public final TextView pinyinText;

  @NonNull
  public final TextView ukPhoneticText;

  @NonNull
  public final TextView usPhoneticText;

  @NonNull
  public final TextView wordText;

  /**
   * Assigns only; to match bind, the root must be passed as both rootView and cvRoot.
   */
  public WordCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRoot, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivIncorrect, @NonNull LinearLayout llPhonetic,
      @NonNull TextView tvPinyin, @NonNull TextView tvUkPhonetic,
      @NonNull TextView tvUsPhonetic, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.contentCard = cvRoot;
    this.correctIcon = ivCorrect;
    this.incorrectIcon = ivIncorrect;
    this.phoneticLayout = llPhonetic;
    this.pinyinText = tvPinyin;
    this.ukPhoneticText = tvUkPhonetic;
    this.usPhoneticText = tvUsPhonetic;
    this.wordText = tvWord;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup and has no id check, so a root of another type throws
      // ClassCastException before any child is searched.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      // id is set before each lookup, so a break leaves the id that failed for the message.
      id = R.id.correct_icon;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment.
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.incorrect_icon;
      ImageView incorrectIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectIcon == null) {
        break missingId;
      }

      id = R.id.phonetic_layout;
      LinearLayout phoneticLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneticLayout == null) {
        break missingId;
      }

      id = R.id.pinyin_text;
      TextView pinyinText = ViewBindings.findChildViewById(rootView, id);
      if (pinyinText == null) {
        break missingId;
      }

      id = R.id.uk_phonetic_text;
      TextView ukPhoneticText = ViewBindings.findChildViewById(rootView, id);
      if (ukPhoneticText == null) {
        break missingId;
      }

      id = R.id.us_phonetic_text;
      TextView usPhoneticText = ViewBindings.findChildViewById(rootView, id);
      if (usPhoneticText == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The second cast repeats the first, so rootView and contentCard are the same
      // MaterialCardView.
      return new WordCardBinding((MaterialCardView) rootView, contentCard, correctIcon,
          incorrectIcon, phoneticLayout, pinyinText, ukPhoneticText, usPhoneticText, wordText);
    }
    // getResourceName expands the id, so a missing pinyin_text gives a message ending in
    // "id/pinyin_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
