/*
 * Binds the word_item layout: a ConstraintLayout root with seqNo, pinYin and wordText text views.
 * inflate builds the tree detached and optionally adds it to a parent. bind then resolves the
 * three views by id and throws naming the first one that is missing.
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

public final class WordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView seqNo;

    @NonNull
    public final TextView pinYin;

    @NonNull
    public final TextView wordText;

    /**
     * Parameter names follow the layout ids: tvSqeNo is stored in seqNo, tvWordPinYin in pinYin
     * and tvWordText in wordText.
     */
    public WordItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvSqeNo,
            @NonNull TextView tvWordPinYin,
            @NonNull TextView tvWordText
    ) {
        root = rootView;
        this.seqNo = tvSqeNo;
        this.pinYin = tvWordPinYin;
        this.wordText = tvWordText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WordItemBinding bind(@NonNull View rootView) {

        // Lookups run in the order tv_sqe_no, tv_word_pin_yin, tv_word_text, and id is updated
        // before each. For example, with the first two found, id is R.id.tv_word_text at the
        // throw.
        int id = R.id.tv_sqe_no;
        TextView tvSqeNo = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (tvSqeNo != null) {
            id = R.id.tv_word_pin_yin;
            TextView tvWordPinYin = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (tvWordPinYin != null) {
                id = R.id.tv_word_text;
                TextView tvWordText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (tvWordText != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new WordItemBinding((ConstraintLayout) rootView, tvSqeNo, tvWordPinYin,
                            tvWordText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the parent contributes layout params only.
        View view = inflater.inflate(R.layout.word_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
