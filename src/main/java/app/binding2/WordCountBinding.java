/*
 * Binds the word_count layout: a ConstraintLayout root with title, word count and word count tip
 * text views. inflate creates the tree detached and optionally adds it to a parent. bind then
 * finds the three text views by id in order and builds the holder, throwing on the first one that
 * is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordCountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wordCount;

    @NonNull
    public final TextView wordCountTip;

    public WordCountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull TextView tvWordCount,
            @NonNull TextView tvWordCountTip
    ) {
        root = rootView;
        this.title = tvTitle;
        this.wordCount = tvWordCount;
        this.wordCountTip = tvWordCountTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WordCountBinding bind(@NonNull View rootView) {

        // id advances through tv_title, tv_word_count and tv_word_count_tip. For example, if only
        // tv_title is found, id is R.id.tv_word_count when the chain falls through.
        int id = R.id.tv_title;
        // Found views are cast to TextView, so a view under the id that is not a TextView throws
        // ClassCastException.
        TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (tvTitle != null) {
            id = R.id.tv_word_count;
            TextView tvWordCount = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (tvWordCount != null) {
                id = R.id.tv_word_count_tip;
                TextView tvWordCountTip = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (tvWordCountTip != null) {
                    // The root cast happens last, after all children are found.
                    return new WordCountBinding((ConstraintLayout) rootView, tvTitle, tvWordCount,
                            tvWordCountTip);
                }
            }
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WordCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordCountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies only layout params here; addView below does the attaching.
        View view = inflater.inflate(R.layout.word_count, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
