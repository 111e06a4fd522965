/*
 * Wraps the root FrameLayout of the frame_container layout so callers reach it through the
 * ViewBinding interface. Both inflate overloads end in bind, which casts the view and builds the
 * holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameContainerBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds, so without it the binding would be
        // built with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrameContainerBinding((FrameLayout) rootView);
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here, so the parent only supplies layout params. Attaching is
        // done separately with addView when requested.
        View view = inflater.inflate(R.layout.frame_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
