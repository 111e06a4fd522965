/*
 * Binds the removable_item layout: a ConstraintLayout root plus the remove icon and text view
 * found under it. inflate builds the tree detached and optionally adds it to a parent. bind then
 * resolves the two children and builds the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemovableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView removeIcon;

    @NonNull
    public final TextView text;

    public RemovableItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivRemove,
            @NonNull TextView tvText
    ) {
        root = rootView;
        this.contentLayout = clRoot;
        this.removeIcon = ivRemove;
        this.text = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RemovableItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even if both children exist.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // id tracks the current lookup. If iv_remove is found but tv_text is not, id is
        // R.id.tv_text when the error is built.
        int id = R.id.iv_remove;
        ImageView ivRemove = ((ImageView) ViewBindings.findChildViewById(rootView, id));
        if (ivRemove != null) {
            id = R.id.tv_text;
            TextView tvText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (tvText != null) {
                // rootView is passed twice, once as root and once as contentLayout.
                return new RemovableItemBinding(clRoot, clRoot, ivRemove, tvText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemovableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemovableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching; a parent, if given, only supplies layout params.
        View view = inflater.inflate(R.layout.removable_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
