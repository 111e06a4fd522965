/*
 * Holds its own list of items and a back-reference to the CardStackView, which is set when the
 * stack's setAdapter calls attach. The stack pulls counts, view types and items from here while
 * rebuilding, and calls bindView for each card.
 */
package com.solravio.module.dictation.common.view.stackcard;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link CardStackView}: holds the items, makes a holder per card and binds an item
 * into it. A data change makes the attached stack rebuild its cards.
 */
public abstract class StackAdapter<T> {
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private CardStackView stackView;

    public StackAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void updateData(List<T> data) {
        // The items are copied into this list, so later edits to the caller's list show only after
        // another updateData. Null leaves the adapter empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Before attach nothing is rebuilt; setAdapter rebuilds by itself.
        if (stackView != null) {
            stackView.rebuild();
        }
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    void attach(CardStackView stackView) {
        this.stackView = stackView;
    }

    public abstract CardStackView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
