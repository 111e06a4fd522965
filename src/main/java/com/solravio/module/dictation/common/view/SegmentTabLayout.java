/*
 * Builds a horizontal row of equal-weight TextViews and keeps the selected index in currentTab.
 * Every setCurrentTab call repaints all tabs with fresh backgrounds. Clicks go through onTabClick,
 * so the listener runs only after the repaint. Setting new titles keeps the old selection when it
 * still fits.
 */
package com.solravio.module.dictation.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import tabs.TabSelectListener;

/**
 * A row of segment tabs, one per title. A click on another tab selects it and reports
 * onTabSelect; a click on the current tab reports onTabReselect. setCurrentTab only moves the
 * selection.
 */
public class SegmentTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF3F7CF4;

    /**
     * setCurrentTab does not range-check this, and an index outside the tabs leaves every tab
     * unselected.
     */
    private int currentTab;
    private TabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Clamps the old selection to the new titles: tab 3 with two titles becomes 1, and no
        // titles gives 0.
        setCurrentTab(Math.min(currentTab, Math.max(titles.length - 1, 0)));
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // The tab is selected before the listener is called, so the listener already sees the new
        // tab through getCurrentTab.
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            // Every tab keeps a 1-pixel outline in the accent color; only the fill and the text
            // color change with selection.
            bg.setStroke(1, SELECTED_COLOR);
            tab.setBackground(bg);
            tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
            tab.setSelected(selected);
        }
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }
}
