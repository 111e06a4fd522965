/*
 * Binds the alternate dictation word-list layout, holding its root ConstraintLayout plus a
 * FlexLayoutAdapterView, an ImageView, a RecyclerView and three TextViews. inflate inflates
 * dictation_word_list_alt without attaching it, adds it to the parent if asked, and hands the root
 * to bind. bind resolves six child ids one after another and builds the instance only when all six
 * are found; otherwise it throws a NullPointerException naming the first missing one. It looks up
 * the same ids as DictationWordListBinding, so both layouts must contain all six.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.module.dictation.common.view.FlexLayoutAdapterView;

import app.R;

public final class DictationWordListAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id flavSelectionText; the other fields likewise drop their id prefixes
   * (ivBar, rvWords, tvAddWord, tvRecognizeTip, tvWordCheckTip).
   */
  @NonNull
  public final FlexLayoutAdapterView wordSelection;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final RecyclerView words;

  @NonNull
  public final TextView addWord;

  @NonNull
  public final TextView recognizeTip;

  @NonNull
  public final TextView wordCheckTip;

  /**
   * Arguments are positional and three of them are TextViews, so bind must pass them in exactly
   * this order or the fields would point at the wrong views.
   */
  public DictationWordListAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexLayoutAdapterView flavSelectionText, @NonNull ImageView ivBar,
      @NonNull RecyclerView rvWords, @NonNull TextView tvAddWord, @NonNull TextView tvRecognizeTip,
      @NonNull TextView tvWordCheckTip) {
    this.rootView = rootView;
    this.wordSelection = flavSelectionText;
    this.bar = ivBar;
    this.words = rvWords;
    this.addWord = tvAddWord;
    this.recognizeTip = tvRecognizeTip;
    this.wordCheckTip = tvWordCheckTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictationWordListAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictationWordListAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout parameters; attaching is
    // done by hand below, and calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dictation_word_list_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictationWordListAltBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block with id still set to the id being
    // searched. For example, if rvWords is absent the message names rvWords, and tvAddWord and the
    // later ids are not checked.
    missingId: {
      id = R.id.flavSelectionText;
      FlexLayoutAdapterView wordSelection = ViewBindings.findChildViewById(rootView, id);
      if (wordSelection == null) {
        break missingId;
      }

      id = R.id.ivBar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.rvWords;
      RecyclerView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      id = R.id.tvAddWord;
      TextView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.tvRecognizeTip;
      TextView recognizeTip = ViewBindings.findChildViewById(rootView, id);
      if (recognizeTip == null) {
        break missingId;
      }

      id = R.id.tvWordCheckTip;
      TextView wordCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (wordCheckTip == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DictationWordListAltBinding((ConstraintLayout) rootView, wordSelection, bar, words,
          addWord, recognizeTip, wordCheckTip);
    }
    // Turns the last id tried into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
