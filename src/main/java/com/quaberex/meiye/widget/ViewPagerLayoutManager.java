/*
 * Lays a RecyclerView out as a linear list of pages, with a PagerSnapHelper making each scroll
 * come to rest on a single page, and forwards page events to one OnViewPagerListener. Each scroll
 * step records its direction in mDrift, which the child-detach listener reads to tell
 * onPageRelease whether the list was moving forward. The first layout with children fires
 * onInitComplete and marks page 0 as selected. After that, each idle scroll state reports the
 * snapped page only when it differs from mSelected. The listener may be set at any time, because
 * every callback checks it for null.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that moves one full-size page at a time, like a ViewPager, and reports
 * to an OnViewPagerListener when the first page is shown, when scrolling settles on a page and
 * when a page leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Last scroll step; its sign tells the direction (positive = forward).
     */
    private int mDrift;
    /**
     * Set by the first layout that has children, so onInitComplete fires at most once per
     * instance.
     */
    private boolean mInitDone;
    /**
     * The page last reported; because it becomes 0 at set-up, settling back on the first page
     * fires no onPageSelected.
     */
    private int mSelected = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener mChildListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // A detach before any scroll, with mDrift still 0, counts as forward.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes a fling or drag land on one page, and findSnapView in
        // onScrollStateChanged depends on it being attached.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing the listener keeps a later re-attach from registering it twice.
        view.removeOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // The first layout that holds a page completes the set-up, once.
        if (!mInitDone && getChildCount() > 0) {
            mInitDone = true;
            mSelected = 0;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != mSelected) {
            mSelected = position;
            if (mOnViewPagerListener != null) {
                // With 5 items, settling on position 4 reports isBottom as true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, including steps the list cannot consume at its ends.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
