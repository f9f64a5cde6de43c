package com.quaberex.meiye.views;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offsets into three states: expanded (offset 0), collapsed (the whole scroll
 * range) and intermediate. Each change of state is reported once; leaving expanded or collapsed
 * for the intermediate state also reports which end it came from.
 */
public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private static final int EXPANDED = 0;
    private static final int COLLAPSED = 1;
    private static final int INTERMEDIATE = 2;

    /**
     * -1 until the first offset arrives, so the first state is always reported.
     */
    private int mCurrentState = -1;
    private OnStateChangedListener mListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int state;
        if (verticalOffset == 0) {
            state = EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = COLLAPSED;
        } else {
            state = INTERMEDIATE;
        }
        if (state == mCurrentState) {
            return;
        }
        int previous = mCurrentState;
        mCurrentState = state;
        if (mListener == null) {
            return;
        }
        switch (state) {
            case EXPANDED:
                mListener.onExpanded();
                break;
            case COLLAPSED:
                mListener.onCollapsed();
                break;
            default:
                mListener.onInternediate();
                if (previous == EXPANDED) {
                    mListener.onInternediateFromExpand();
                } else if (previous == COLLAPSED) {
                    mListener.onInternediateFromCollapsed();
                }
                break;
        }
    }

    public interface OnStateChangedListener {
        void onExpanded();

        void onCollapsed();

        void onInternediate();

        void onInternediateFromExpand();

        void onInternediateFromCollapsed();
    }
}
