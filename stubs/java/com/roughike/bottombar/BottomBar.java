// Stand-in for BottomBar (com.roughike.bottombar), a library that is not served: a row of tabs
// (the BottomBarTab children given in the layout), one of them selected, and a listener told of
// each change of selection by the tab's view id.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener onTabSelectListener;
    private int currentTabPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (final BottomBarTab tab : getTabs()) {
            LayoutParams params = (LayoutParams) tab.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            tab.setLayoutParams(params);
            tab.setOnClickListener(v -> selectTab(getTabs().indexOf(tab), true));
        }
        if (currentTabPosition < 0 && getTabCount() > 0) {
            selectTab(0, false);
        }
    }

    /**
     * @param shouldFireInitially whether the listener is told of the tab that is selected now
     */
    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        onTabSelectListener = listener;
        if (shouldFireInitially && listener != null && currentTabPosition >= 0) {
            listener.onTabSelected(getTabs().get(currentTabPosition).getId());
        }
    }

    /**
     * Selects the tab and tells the listener, unless it was selected already.
     */
    public void selectTabAtPosition(int position) {
        selectTab(position, true);
    }

    /**
     * Selects the tab that the bar starts on, without telling the listener.
     */
    public void setDefaultTabPosition(int position) {
        selectTab(position, false);
    }

    public int getTabCount() {
        return getTabs().size();
    }

    private void selectTab(int position, boolean notifyListener) {
        List<BottomBarTab> tabs = getTabs();
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ": the bar has " + tabs.size() + " tabs");
        }
        boolean changed = position != currentTabPosition;
        currentTabPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        if (changed && notifyListener && onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(position).getId());
        }
    }

    private List<BottomBarTab> getTabs() {
        List<BottomBarTab> tabs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarTab) {
                tabs.add((BottomBarTab) child);
            }
        }
        return tabs;
    }
}
