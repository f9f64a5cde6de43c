// Stand-in for the kelin banner library, which no registry serves: a small working replacement with only the members the app calls.
package com.kelin.banner.view;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Ties an indicator to the banner placed beside it in the same layout (a sibling, or a sibling of
 * one of its parents) and tells it the page count and current page whenever either changes.
 */
class IndicatorBinding {
    interface Target {
        void onBannerState(int count, int current);
    }

    private final View mIndicator;
    private final Target mTarget;
    private BannerView mBanner;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            report();
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            report();
        }
    };

    IndicatorBinding(View indicator, Target target) {
        mIndicator = indicator;
        mTarget = target;
    }

    void attach() {
        mBanner = findBanner();
        if (mBanner != null) {
            mBanner.addOnPageChangeListener(mPageListener);
            PagerAdapter adapter = mBanner.getAdapter();
            if (adapter != null) {
                adapter.registerDataSetObserver(mDataObserver);
            }
        }
        report();
    }

    void detach() {
        if (mBanner != null) {
            mBanner.removeOnPageChangeListener(mPageListener);
            PagerAdapter adapter = mBanner.getAdapter();
            if (adapter != null) {
                adapter.unregisterDataSetObserver(mDataObserver);
            }
            mBanner = null;
        }
    }

    private void report() {
        if (mBanner == null || mBanner.getAdapter() == null) {
            mTarget.onBannerState(0, 0);
        } else {
            mTarget.onBannerState(mBanner.getAdapter().getCount(), mBanner.getCurrentItem());
        }
    }

    private BannerView findBanner() {
        View child = mIndicator;
        ViewParent parent = mIndicator.getParent();
        // The banner sits beside the indicator or at most two levels up.
        for (int level = 0; level < 3 && parent instanceof ViewGroup; level++) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View sibling = group.getChildAt(i);
                if (sibling != child && sibling instanceof BannerView) {
                    return (BannerView) sibling;
                }
            }
            child = group;
            parent = group.getParent();
        }
        return null;
    }
}
