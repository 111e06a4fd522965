/*
 * Wraps the single root view of the single_view layout. Both inflate overloads end in bind, which
 * stores that one view as both root and text.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    /**
     * Same object as root.
     */
    @NonNull
    public final View text;

    public SingleViewBinding(@NonNull View rootView, @NonNull View tvText) {
        this.root = rootView;
        this.text = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View rootView) {
        // Needed because nothing below rejects null; without it both fields would be null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast to View does nothing because rootView is already a View, so any view type is
        // accepted.
        View tvText = (View) rootView;
        return new SingleViewBinding(tvText, tvText);
    }

    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Never attaches during inflation. addView below does that when requested, and it needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.single_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
