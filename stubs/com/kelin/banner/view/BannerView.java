// Stand-in for the kelin banner library, which no registry serves: a small working replacement with only the members the app calls.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner: each entry's onCreateView gives one page, a tap on a page reports the entry and
 * its index to the OnPageClickListener, and with more than one page it turns to the next page every
 * few seconds until stop() is called.
 */
public class BannerView extends ViewPager {
    private static final long TURN_INTERVAL_MS = 4000;

    private final List<BannerEntry> mEntries = new ArrayList<>();
    private final EntryAdapter mAdapter = new EntryAdapter();
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoTurn;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mEntries.size();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
                postDelayed(this, TURN_INTERVAL_MS);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mAdapter);
    }

    /**
     * Shows the entries and turns the pages on its own.
     */
    public void setEntries(List<? extends BannerEntry> entries) {
        setEntries(entries, true);
    }

    /**
     * Shows the entries; autoTurn false leaves the pages still until the user swipes. A list whose
     * entries are all theSame as the shown ones keeps the current pages and position.
     */
    public void setEntries(List<? extends BannerEntry> entries, boolean autoTurn) {
        List<BannerEntry> newEntries = new ArrayList<>();
        if (entries != null) {
            newEntries.addAll(entries);
        }
        mAutoTurn = autoTurn;
        if (!isSameEntries(newEntries)) {
            mEntries.clear();
            mEntries.addAll(newEntries);
            mAdapter.notifyDataSetChanged();
            setCurrentItem(0, false);
        }
        restartTurning();
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
    }

    /**
     * Lets the neighbour pages show widthDp on each side of the current one.
     */
    public void setShowLeftAndRightPage(int widthDp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getResources().getDisplayMetrics());
        setClipToPadding(false);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
        setPageMargin(px / 2);
        setOffscreenPageLimit(2);
    }

    /**
     * As setShowLeftAndRightPage(int), with a transformer applied to the pages while they scroll.
     */
    public void setShowLeftAndRightPage(int widthDp, boolean reverseDrawingOrder, PageTransformer transformer) {
        setShowLeftAndRightPage(widthDp);
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Stops the automatic page turning; swiping still works.
     */
    public void stop() {
        mAutoTurn = false;
        removeCallbacks(mTurnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    private void restartTurning() {
        removeCallbacks(mTurnPage);
        if (mAutoTurn && mEntries.size() > 1 && isAttachedToWindow()) {
            postDelayed(mTurnPage, TURN_INTERVAL_MS);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean isSameEntries(List<BannerEntry> newEntries) {
        if (newEntries.size() != mEntries.size() || newEntries.isEmpty()) {
            return false;
        }
        for (int i = 0; i < newEntries.size(); i++) {
            if (!mEntries.get(i).theSame(newEntries.get(i))) {
                return false;
            }
        }
        return true;
    }

    private class EntryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mEntries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final BannerEntry entry = mEntries.get(position);
            View page = entry.onCreateView(container);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPageClickListener != null) {
                        mOnPageClickListener.onPageClick((BannerEntry<Object>) entry, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt whenever the entries change.
            return POSITION_NONE;
        }
    }

    /**
     * Told which entry was tapped and at which index of the list given to setEntries.
     */
    public interface OnPageClickListener {
        void onPageClick(BannerEntry<Object> entry, int index);
    }
}
