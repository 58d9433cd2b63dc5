package com.garvito.circadian.Utils.BottomBarr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvito.circadian.R;

/**
 * The three bottom tabs of DashboardPage: My Day, Dashboard and Learn, at positions 0, 1 and 2.
 * The listeners get R.id.my_day, R.id.dashboard or R.id.learn. The bar only holds those ids as
 * numbers; its label views carry no id, because the activity layout looks up TextViews with the
 * same ids and a tab view with one of them could be found in their place.
 */
public class BottomBar extends LinearLayout {

    private static final String[] TAB_TITLES = {"My Day", "Dashboard", "Learn"};

    /**
     * Same order as TAB_TITLES: index i is both the label and the id reported for position i.
     */
    private final int[] tabIds = {R.id.my_day, R.id.dashboard, R.id.learn};
    private final TextView[] tabs = new TextView[tabIds.length];

    /**
     * Starts at 0, My Day, without telling any listener.
     */
    private int currentTabPosition;
    private int activeTabColor = Color.WHITE;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            // Each click listener keeps its own copy of the position.
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTabAtPosition(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal third of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs[i] = tab;
        }
        updateTabColors();
    }

    /**
     * Makes the tab at position current. The select listener hears of a change of tab, the
     * reselect listener of a pick of the tab that was already current.
     */
    public void selectTabAtPosition(int position) {
        // position must be 0, 1 or 2, the indexes of tabIds.
        int oldPosition = currentTabPosition;
        // The new position is set before the listeners run, so getCurrentTabId inside them returns
        // the picked tab.
        currentTabPosition = position;
        updateTabColors();
        if (position != oldPosition) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabIds[position]);
            }
        } else if (onTabReselectListener != null) {
            onTabReselectListener.onTabReSelected(tabIds[position]);
        }
    }

    /**
     * The current tab's label takes this colour; the others take it at half opacity.
     */
    public void setActiveTabColor(int color) {
        activeTabColor = color;
        updateTabColors();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public int getCurrentTabId() {
        return tabIds[currentTabPosition];
    }

    /**
     * The label view of the current tab.
     */
    public TextView getCurrentTab() {
        return tabs[currentTabPosition];
    }

    /**
     * Whether the bar hides itself on scroll: this one never does.
     */
    public boolean getShySettings() {
        return false;
    }

    private void updateTabColors() {
        // Keep the RGB and halve the alpha: white 0xFFFFFFFF becomes 0x7FFFFFFF. Alpha is at most
        // 255, so the shifted half never reaches the sign bit.
        int inactiveColor = (activeTabColor & 0x00FFFFFF) | (((Color.alpha(activeTabColor) / 2) << 24));
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == currentTabPosition ? activeTabColor : inactiveColor);
        }
    }
}
