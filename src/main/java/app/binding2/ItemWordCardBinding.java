/*
 * Binds a word-card item layout whose root is a CardView, keeping typed references to twelve child
 * views: a FrameLayout, four ImageViews, a LinearLayout, a ProgressBar and five TextViews. inflate
 * inflates item_word_card, attaches it to the parent only when asked, and passes the root to bind.
 * bind checks the twelve ids one by one in a fixed order and constructs the binding only when all
 * are present. If any is missing, the remaining ids are skipped and a NullPointerException names
 * the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ItemWordCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Field names drop the id prefixes: this holds flSpeakContainer, flag holds ivFlag, speak holds
   * ivSpeak.
   */
  @NonNull
  public final FrameLayout speakContainer;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView speak;

  /**
   * Holds the ImageView with id ivUkPhonetic; the TextView with id tvUkPhonetic is kept separately
   * in ukPhoneticText.
   */
  @NonNull
  public final ImageView ukPhonetic;

  /**
   * Holds the ImageView ivUsPhonetic; its TextView counterpart tvUsPhonetic is in usPhoneticText.
   */
  @NonNull
  public final ImageView usPhonetic;

  @NonNull
  public final LinearLayout phonetic;

  /**
   * Holds the ProgressBar with id pbTtsLoading.
   */
  @NonNull
  public final ProgressBar ttsLoading;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainAI;

  /**
   * Holds the TextView with id tvUkPhonetic, not the ImageView of the same stem, which is in
   * ukPhonetic.
   */
  @NonNull
  public final TextView ukPhoneticText;

  @NonNull
  public final TextView usPhoneticText;

  @NonNull
  public final TextView word;

  /**
   * Thirteen positional parameters, with runs of ImageViews and TextViews of the same type, so a
   * swapped argument would compile and bind the wrong view; bind passes them in exactly this
   * order.
   */
  public ItemWordCardBinding(@NonNull CardView rootView, @NonNull FrameLayout flSpeakContainer,
      @NonNull ImageView ivFlag, @NonNull ImageView ivSpeak, @NonNull ImageView ivUkPhonetic,
      @NonNull ImageView ivUsPhonetic, @NonNull LinearLayout llPhonetic,
      @NonNull ProgressBar pbTtsLoading, @NonNull TextView tvExplain, @NonNull TextView tvExplainAI,
      @NonNull TextView tvUkPhonetic, @NonNull TextView tvUsPhonetic, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.speakContainer = flSpeakContainer;
    this.flag = ivFlag;
    this.speak = ivSpeak;
    this.ukPhonetic = ivUkPhonetic;
    this.usPhonetic = ivUsPhonetic;
    this.phonetic = llPhonetic;
    this.ttsLoading = pbTtsLoading;
    this.explain = tvExplain;
    this.explainAI = tvExplainAI;
    this.ukPhoneticText = tvUkPhonetic;
    this.usPhoneticText = tvUsPhonetic;
    this.word = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes the layout parameters, and a true
    // attachToParent then adds the card with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null by breaking out of this labeled block, leaving id set to the
    // failed id. For example, if the first six ids are found but pbTtsLoading is not, the message
    // names pbTtsLoading and the five TextView ids after it are not searched.
    missingId: {
      id = R.id.flSpeakContainer;
      FrameLayout speakContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakContainer == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.ivUkPhonetic;
      ImageView ukPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ukPhonetic == null) {
        break missingId;
      }

      id = R.id.ivUsPhonetic;
      ImageView usPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (usPhonetic == null) {
        break missingId;
      }

      id = R.id.llPhonetic;
      LinearLayout phonetic = ViewBindings.findChildViewById(rootView, id);
      if (phonetic == null) {
        break missingId;
      }

      id = R.id.pbTtsLoading;
      ProgressBar ttsLoading = ViewBindings.findChildViewById(rootView, id);
      if (ttsLoading == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.tvExplainAI;
      TextView explainAI = ViewBindings.findChildViewById(rootView, id);
      if (explainAI == null) {
        break missingId;
      }

      id = R.id.tvUkPhonetic;
      TextView ukPhoneticText = ViewBindings.findChildViewById(rootView, id);
      if (ukPhoneticText == null) {
        break missingId;
      }

      id = R.id.tvUsPhonetic;
      TextView usPhoneticText = ViewBindings.findChildViewById(rootView, id);
      if (usPhoneticText == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a CardView or the cast
      // throws ClassCastException.
      return new ItemWordCardBinding((CardView) rootView, speakContainer, flag, speak, ukPhonetic,
          usPhonetic, phonetic, ttsLoading, explain, explainAI, ukPhoneticText, usPhoneticText,
          word);
    }
    // Converts the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
