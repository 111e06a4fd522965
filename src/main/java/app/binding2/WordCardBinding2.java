/*
 * Exposes the word_card2 layout, a CardView root with a flag image and four text views for the
 * word, its pinyin and two explanations, as final typed fields. inflate builds the tree and passes
 * it to bind. bind checks each child by id before construction, so either all five references are
 * set or an exception names the first one missing.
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

import dictation.R;

public final class WordCardBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainAi;

  @NonNull
  public final TextView pinyin;

  @NonNull
  public final TextView word;

  public WordCardBinding2(@NonNull CardView rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvExplain, @NonNull TextView tvExplainAI, @NonNull TextView tvPinyin,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.flagIcon = ivFlag;
    this.explain = tvExplain;
    this.explainAi = tvExplainAI;
    this.pinyin = tvPinyin;
    this.word = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the manual attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.word_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      // tv_explain and tv_explain_ai are separate ids, and both are required; a card layout
      // lacking the second throws here even when the first was found.
      id = R.id.tv_explain_ai;
      TextView explainAi = ViewBindings.findChildViewById(rootView, id);
      if (explainAi == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView pinyin = ViewBindings.findChildViewById(rootView, id);
      if (pinyin == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The CardView cast is deferred to this point, so a root of another type clears all five
      // lookups and throws ClassCastException only here.
      return new WordCardBinding2((CardView) rootView, flagIcon, explain, explainAi, pinyin, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
