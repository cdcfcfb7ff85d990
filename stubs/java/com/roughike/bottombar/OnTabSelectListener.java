// Stand-in for BottomBar's tab selection listener (com.roughike.bottombar), a library that is not
// served.
package com.roughike.bottombar;

public interface OnTabSelectListener {

    /**
     * @param tabId the view id of the tab that became selected
     */
    void onTabSelected(int tabId);
}
