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
