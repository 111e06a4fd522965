/*
 * Binds the word_list layout, whose root is an AwardLinearLayout holding a RecyclerView, a
 * Toolbar, a MaterialTextView, a TextView and a plain View under the v_anchor id. inflate creates
 * the tree detached, optionally adds it to a parent, then passes it to bind. bind checks the five
 * children by id in a fixed order and builds the holder only when all are present. Every field is
 * final and set once, and root and llRoot refer to the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solravio.lib.base.widgets.AwardLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordListBinding implements ViewBinding {
    @NonNull
    public final AwardLinearLayout root;

    /**
     * Same object as root, because bind passes the root view for both.
     */
    @NonNull
    public final AwardLinearLayout llRoot;

    @NonNull
    public final RecyclerView rvWords;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView tvDone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View, so any widget carrying v_anchor matches without a narrower cast.
     */
    @NonNull
    public final View vAnchor;

    public WordListBinding(
            @NonNull AwardLinearLayout rootView,
            @NonNull AwardLinearLayout llRoot,
            @NonNull RecyclerView rvWords,
            @NonNull Toolbar toolbar,
            @NonNull MaterialTextView tvDone,
            @NonNull TextView tvTitle,
            @NonNull View vAnchor
    ) {
        root = rootView;
        this.llRoot = llRoot;
        this.rvWords = rvWords;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
        this.vAnchor = vAnchor;
    }

    @Override
    @NonNull
    public AwardLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WordListBinding bind(@NonNull View rootView) {
        // The root cast runs before the lookups, so a root of another type fails with
        // ClassCastException before any child is checked.
        AwardLinearLayout llRoot = (AwardLinearLayout) rootView;

        // Lookups run in the order rv_words, toolbar, tv_done, tv_title, v_anchor, and id holds
        // the one being tried. If rv_words and toolbar are found but tv_done is not, the message
        // names tv_done.
        int id = R.id.rv_words;
        RecyclerView rvWords = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
        if (rvWords != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
            if (toolbar != null) {
                id = R.id.tv_done;
                // tv_done must be a MaterialTextView; a plain TextView under this id throws
                // ClassCastException.
                MaterialTextView tvDone = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
                if (tvDone != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (tvTitle != null) {
                        id = R.id.v_anchor;
                        View vAnchor = ViewBindings.findChildViewById(rootView, id);
                        if (vAnchor != null) {
                            return new WordListBinding(
                                    llRoot,
                                    llRoot,
                                    rvWords,
                                    toolbar,
                                    tvDone,
                                    tvTitle,
                                    vAnchor
                            );
                        }
                    }
                }
            }
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A parent, if given, only supplies layout params. Attaching needs attachToParent true and
        // a non-null parent.
        View view = inflater.inflate(R.layout.word_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
