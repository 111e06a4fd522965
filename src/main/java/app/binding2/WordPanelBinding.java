/*
 * Binds the word_panel layout: an AwardRelativeLayout root holding an AwardRecyclerView and an
 * anchor View. inflate builds the tree detached and optionally adds it to a parent. bind casts the
 * root, resolves the two children by id and builds the holder, or throws naming the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solravio.lib.base.widgets.AwardRecyclerView;
import com.solravio.lib.base.widgets.AwardRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPanelBinding implements ViewBinding {
  @NonNull
  public final AwardRelativeLayout root;

  /**
   * Same object as root.
   */
  @NonNull
  public final AwardRelativeLayout contentLayout;

  @NonNull
  public final AwardRecyclerView wordList;

  @NonNull
  public final View anchor;

  public WordPanelBinding(
      @NonNull AwardRelativeLayout rootView,
      @NonNull AwardRelativeLayout rlRoot,
      @NonNull AwardRecyclerView rvWords,
      @NonNull View vAnchor
  ) {
    root = rootView;
    this.contentLayout = rlRoot;
    this.wordList = rvWords;
    this.anchor = vAnchor;
  }

  @Override
  @NonNull
  public AwardRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WordPanelBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before any lookup.
    AwardRelativeLayout rlRoot = (AwardRelativeLayout) rootView;

    // rv_words is checked before v_anchor. With rv_words present and v_anchor absent, id is
    // R.id.v_anchor at the throw.
    int id = R.id.rv_words;
    AwardRecyclerView rvWords = ((AwardRecyclerView) ViewBindings.findChildViewById(rootView, id));
    if (rvWords != null) {
      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor != null) {
        return new WordPanelBinding(rlRoot, rlRoot, rvWords, vAnchor);
      }
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WordPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPanelBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent supplies layout params only; addView below does the attaching.
    View view = inflater.inflate(R.layout.word_panel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
