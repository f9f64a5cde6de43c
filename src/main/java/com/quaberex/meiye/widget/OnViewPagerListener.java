package com.quaberex.meiye.widget;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen. isNext is true when the list was moving forward (the page before
     * the new one was released).
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * Scrolling settled on a page. isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
