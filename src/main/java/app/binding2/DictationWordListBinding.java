/*
 * Binds the dictation word-list layout to typed fields: a root ConstraintLayout, a
 * FlexLayoutAdapterView, an ImageView, a RecyclerView and three TextViews. inflate inflates
 * dictation_word_list detached, optionally attaches it to the parent, then calls bind on the root.
 * bind searches six child ids in a fixed order, returning a new instance only when each is found
 * and otherwise throwing a NullPointerException with the first missing id's name. The ids and
 * fields match DictationWordListAltBinding; only the inflated layout resource differs.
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

public final class DictationWordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id flavSelectionText; the fields below come from ivBar, rvWords,
   * tvAddWord, tvRecognizeTip and tvWordCheckTip in that order.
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
   * The three trailing TextView parameters share a type, so passing them out of order would still
   * compile; bind supplies them in the declared order.
   */
  public DictationWordListBinding(@NonNull ConstraintLayout rootView,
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
  public static DictationWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictationWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually means the view is added to
    // the parent at most once; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dictation_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictationWordListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks out of this block, so the reported id is
    // the earliest missing one. If flavSelectionText and ivBar exist but rvWords does not, the
    // message names rvWords and tvAddWord through tvWordCheckTip are skipped.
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

      // Only reached when all six lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DictationWordListBinding((ConstraintLayout) rootView, wordSelection, bar, words,
          addWord, recognizeTip, wordCheckTip);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
