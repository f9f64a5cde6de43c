// Stand-in for the JPTabBar library, which no registry serves: a small working replacement with only the members the app calls.
package com.jpeng.jptabbar;

/**
 * Told about taps on the tabs of a JPTabBar.
 */
public interface OnTabSelectListener {
    /**
     * Called after the tab at index became the selected one.
     */
    void onTabSelect(int index);

    /**
     * Called before a tapped tab is selected; returning true keeps the current tab.
     */
    boolean onInterruptSelect(int index);
}
