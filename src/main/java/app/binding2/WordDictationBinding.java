/*
 * Exposes the word dictation screen's views as typed fields: a toolbar, date and subject labels, a
 * word list, a network tip row and an input box. inflate creates the tree and passes its root to
 * bind. bind resolves eleven children by ID in order and reuses the root itself as llRoot,
 * throwing on the first child absent. The root must be an AwardLinearLayout, since it is cast
 * twice and stored as both rootView and llRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textview.MaterialTextView;
import com.solravio.lib.base.widgets.AwardLinearLayout;
import com.solravio.lib.base.widgets.AwardRecyclerView;
import com.solravio.module.dictation.module.word.view.InputBoxView;

public final class WordDictationBinding implements ViewBinding {
  @NonNull
  public final AwardLinearLayout rootView;

  @NonNull
  public final Guideline glCenterV;

  @NonNull
  public final ImageView ivNetAvailTip;

  @NonNull
  public final LinearLayout llNetAvailTip;

  /**
   * The same object as rootView; bind fills both from one root.
   */
  @NonNull
  public final AwardLinearLayout llRoot;

  @NonNull
  public final AwardRecyclerView rvWords;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final MaterialTextView tvNetAvailTip;

  @NonNull
  public final TextView tvSubject;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vAnchor;

  @NonNull
  public final InputBoxView vInputBox;

  /**
   * Stores the arguments unchecked; only bind confirms every view exists and passes one object as
   * both rootView and llRoot.
   */
  public WordDictationBinding(@NonNull AwardLinearLayout rootView, @NonNull Guideline glCenterV,
      @NonNull ImageView ivNetAvailTip, @NonNull LinearLayout llNetAvailTip,
      @NonNull AwardLinearLayout llRoot, @NonNull AwardRecyclerView rvWords,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvDayOfWeek,
      @NonNull MaterialTextView tvNetAvailTip, @NonNull TextView tvSubject, @NonNull View vAnchor,
      @NonNull InputBoxView vInputBox) {
    this.rootView = rootView;
    this.glCenterV = glCenterV;
    this.ivNetAvailTip = ivNetAvailTip;
    this.llNetAvailTip = llNetAvailTip;
    this.llRoot = llRoot;
    this.rvWords = rvWords;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvNetAvailTip = tvNetAvailTip;
    this.tvSubject = tvSubject;
    this.vAnchor = vAnchor;
    this.vInputBox = vInputBox;
  }

  @Override
  @NonNull
  public AwardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDictationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the layout root, which bind
    // must receive to cast; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.word_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDictationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, with
    // glCenterV and ivNetAvailTip found but llNetAvailTip absent, the message names llNetAvailTip.
    missingId: {
      id = R.id.glCenterV;
      Guideline glCenterV = ViewBindings.findChildViewById(rootView, id);
      if (glCenterV == null) {
        break missingId;
      }

      id = R.id.ivNetAvailTip;
      ImageView ivNetAvailTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNetAvailTip == null) {
        break missingId;
      }

      id = R.id.llNetAvailTip;
      LinearLayout llNetAvailTip = ViewBindings.findChildViewById(rootView, id);
      if (llNetAvailTip == null) {
        break missingId;
      }

      // The root view itself is the llRoot layout.
      AwardLinearLayout llRoot = (AwardLinearLayout) rootView;

      // The llRoot step above sets no id because findChildViewById searches only below the root
      // and the root is taken directly. If the root has another type, that cast throws
      // ClassCastException instead of the missing-view exception, and the remaining lookups are
      // skipped.
      id = R.id.rvWords;
      AwardRecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvNetAvailTip;
      MaterialTextView tvNetAvailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAvailTip == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vAnchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      id = R.id.vInputBox;
      // The lookup's generic result is cast to InputBoxView on assignment, so a view of another
      // class under this ID throws ClassCastException rather than reaching the null check.
      InputBoxView vInputBox = ViewBindings.findChildViewById(rootView, id);
      if (vInputBox == null) {
        break missingId;
      }

      return new WordDictationBinding((AwardLinearLayout) rootView, glCenterV, ivNetAvailTip,
          llNetAvailTip, llRoot, rvWords, toolbar, tvDate, tvDayOfWeek, tvNetAvailTip, tvSubject,
          vAnchor, vInputBox);
    }
    // id names the first view whose lookup came back null; getResourceName turns it into a
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
