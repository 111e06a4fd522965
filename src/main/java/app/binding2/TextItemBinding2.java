/*
 * Wraps the text_item_2 layout, whose root is itself the TextView. bind stores that view as both
 * root and text, and the inflate overloads create the view and pass it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding2 implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Same TextView object as root.
     */
    @NonNull
    public final TextView text;

    public TextItemBinding2(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.root = rootView;
        this.text = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextItemBinding2 bind(@NonNull View rootView) {
        // Explicit null check, because casting null below would succeed and leave both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvText = (TextView) rootView;
        return new TextItemBinding2(tvText, tvText);
    }

    @NonNull
    public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached; the parent only provides layout params.
        View view = inflater.inflate(R.layout.text_item_2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
