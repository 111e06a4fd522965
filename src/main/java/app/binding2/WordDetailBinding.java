/*
 * Binds the word_detail layout, a FrameLayout root holding a ConstraintLayout header, a phonetics
 * row and labels for the word, pinyin, a tv_sqe_no value and UK and US phonetics. inflate builds
 * the tree and passes it to bind, which resolves the seven children by ID in a fixed order; the
 * first one missing ends the search and is named in a NullPointerException, so a returned binding
 * has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class WordDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llPhonetic;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvSqeNo;

  @NonNull
  public final TextView tvUkPhonetic;

  @NonNull
  public final TextView tvUsPhonetic;

  @NonNull
  public final TextView tvWord;

  public WordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llPhonetic,
      @NonNull TextView tvPinyin, @NonNull TextView tvSqeNo,
      @NonNull TextView tvUkPhonetic, @NonNull TextView tvUsPhonetic,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llPhonetic = llPhonetic;
    this.tvPinyin = tvPinyin;
    this.tvSqeNo = tvSqeNo;
    this.tvUkPhonetic = tvUkPhonetic;
    this.tvUsPhonetic = tvUsPhonetic;
    this.tvWord = tvWord;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.word_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so it names the absent view after a break; with cl_header
    // and ll_phonetic present but tv_pinyin missing, id is R.id.tv_pinyin and the four later
    // lookups are skipped.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById scans the root's children in order and returns the first match at any
      // depth below them, so a bound view need not be a direct child of the root.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_phonetic;
      LinearLayout llPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (llPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_sqe_no;
      TextView tvSqeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSqeNo == null) {
        break missingId;
      }

      id = R.id.tv_uk_phonetic;
      TextView tvUkPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvUkPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_us_phonetic;
      TextView tvUsPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvUsPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new WordDetailBinding((FrameLayout) rootView, clHeader, llPhonetic, tvPinyin,
          tvSqeNo, tvUkPhonetic, tvUsPhonetic, tvWord);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
