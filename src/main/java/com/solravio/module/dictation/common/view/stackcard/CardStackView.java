/*
 * Cards are child views laid out by hand. rebuild asks the adapter for one holder per item, binds
 * it and wires its click to expandAt. selectPosition and expanding decide the layout, and every
 * change to them ends in requestLayout. Only setExpanding notifies the ItemExpendListener, so
 * moveTo and rebuild change the state without telling it.
 */
package com.solravio.module.dictation.common.view.stackcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards, each one overlapping the one before so that only its header shows. Tapping a
 * card (or {@link #expandAt}) expands it: it is shown whole at the top and the others fold up
 * below it; tapping it again folds the stack back.
 */
public class CardStackView extends ViewGroup {
    /** Visible part of each folded card, in dp. */
    private static final int HEADER_DP = 56;
    /** Visible part of each card folded below the expanded one, in dp. */
    private static final int FOLDED_DP = 12;

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * Set by rebuild to the card's index and used as the card's identity in select, refresh
         * and onLayout; it is -1 until then.
         */
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getPosition() {
            return position;
        }

        public abstract void onSelectionChanged(boolean selected);
    }

    private final List<ViewHolder> holders = new ArrayList<>();
    private StackAdapter adapter;
    private ItemExpendListener itemExpendListener;
    /**
     * -1 means no card is selected; expanding is true only while the selected card is shown whole.
     */
    private int selectPosition = -1;
    private boolean expanding;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StackAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        this.itemExpendListener = listener;
    }

    public boolean isExpanding() {
        return expanding;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /** Expands the card at position, or folds the stack when that card is already expanded. */
    public void expandAt(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        // Tapping the expanded card folds it. Tapping any other card, or the selected card while
        // folded, expands it.
        if (expanding && selectPosition == position) {
            setExpanding(false, position);
        } else {
            setExpanding(true, position);
        }
    }

    /** Makes position the selected card, expanded or not as before, without telling the listener. */
    public void moveTo(int position, boolean animate) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        // The expanding flag stays as it is, so in expanded mode the newly selected card becomes
        // the open one at the next layout.
        select(position);
        requestLayout();
    }

    /** Binds every card again from the adapter's items. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // Rebinds the existing holders only; a change in the number of items needs updateData so
        // that rebuild runs.
        for (ViewHolder holder : holders) {
            adapter.bindView(adapter.getItem(holder.position), holder.position, holder);
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        holders.clear();
        // Each click listener captures its own index, which matches holder.position until the next
        // rebuild.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.bindView(adapter.getItem(i), i, holder);
            final int position = i;
            holder.itemView.setOnClickListener(v -> expandAt(position));
            holders.add(holder);
            addView(holder.itemView);
        }
        // A selection that no longer exists is dropped: with card 4 selected and only three items
        // left, the stack goes back to folded with nothing selected.
        if (selectPosition >= holders.size()) {
            selectPosition = -1;
            expanding = false;
        }
        requestLayout();
    }

    private void setExpanding(boolean expanding, int position) {
        this.expanding = expanding;
        // The selection is set before the layout request and before the listener call, so both see
        // the new selectPosition.
        select(position);
        requestLayout();
        if (itemExpendListener != null) {
            itemExpendListener.onItemExpend(expanding);
        }
    }

    private void select(int position) {
        for (ViewHolder holder : holders) {
            holder.onSelectionChanged(holder.position == position);
        }
        selectPosition = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children get the full inner width and no height limit, so each takes its natural height;
        // the stack takes whatever height its parent offers.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        // The conversion truncates: at density 2.625 the header is 147 px and the folded strip is
        // 31 px.
        int header = (int) (HEADER_DP * density);
        int folded = (int) (FOLDED_DP * density);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int foldedTop = top;
        if (expanding && selectPosition >= 0) {
            View selected = holders.get(selectPosition).itemView;
            // Folded cards start one strip below the bottom of the expanded card.
            foldedTop = top + selected.getMeasuredHeight() + folded;
        }
        int index = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            int y;
            if (expanding && holder.position == selectPosition) {
                y = top;
            } else {
                // index counts only the other cards, so they close the gap. At density 2, three
                // folded cards sit at top, top+112 and top+224. With card 1 expanded at 400 px
                // tall, card 0 sits at top+424 and card 2 at top+448.
                y = foldedTop + index * (expanding ? folded : header);
                index++;
            }
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            // The expanded card is drawn above the folded ones.
            child.setTranslationZ(expanding && holder.position == selectPosition ? 1f : 0f);
        }
    }
}
