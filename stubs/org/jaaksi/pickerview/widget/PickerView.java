// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a picker: shows visibleItemCount rows with the selected item in the middle, larger
 * and darker than the others. Dragging up or down moves the selection one item per row height;
 * a tap above or below the middle row moves it one item. With isCirculation the wheel wraps from
 * the last item to the first.
 */
public class PickerView<T> extends View {
    /**
     * Turns an item into the text shown for it.
     */
    public interface Formatter<T> {
        CharSequence format(PickerView<T> pickerView, int position, T item);
    }

    /**
     * Told when the user moves the wheel to another item.
     */
    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int selectedPosition);
    }

    private final List<T> mItems = new ArrayList<>();
    private Formatter<T> mFormatter;
    private OnSelectedListener mOnSelectedListener;
    private int mSelected;
    private int mVisibleItemCount = 5;
    private boolean mIsCirculation;
    private ICenterDecoration mCenterDecoration;
    private float mMinTextSize;
    private float mMaxTextSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mDownY;
    private float mLastStepY;
    private boolean mDragged;
    private boolean mScrolling;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinTextSize = sp(14);
        mMaxTextSize = sp(18);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<? extends T> items, Formatter<T> formatter) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mFormatter = formatter;
        mSelected = mItems.isEmpty() ? 0 : Math.min(Math.max(mSelected, 0), mItems.size() - 1);
        requestLayout();
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * -1 when the wheel has no items.
     */
    public int getSelectedPosition() {
        return mItems.isEmpty() ? -1 : mSelected;
    }

    public void setSelectedPosition(int position) {
        if (mItems.isEmpty()) {
            mSelected = 0;
        } else {
            mSelected = Math.min(Math.max(position, 0), mItems.size() - 1);
        }
        invalidate();
    }

    public T getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelected);
    }

    public int getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = Math.max(1, visibleItemCount);
        requestLayout();
        invalidate();
    }

    public boolean getIsCirculation() {
        return mIsCirculation;
    }

    public void setIsCirculation(boolean isCirculation) {
        mIsCirculation = isCirculation;
        invalidate();
    }

    public ICenterDecoration getCenterDecoration() {
        return mCenterDecoration;
    }

    public void setCenterDecoration(ICenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    /**
     * Text sizes in sp of the outer rows and of the middle row.
     */
    public void setTextSize(int minSp, int maxSp) {
        mMinTextSize = sp(minSp);
        mMaxTextSize = sp(maxSp);
        requestLayout();
        invalidate();
    }

    /**
     * True while the user is dragging the wheel.
     */
    public boolean isScrolling() {
        return mScrolling;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private int itemHeight() {
        return (int) (mMaxTextSize * 2.2f);
    }

    private CharSequence textAt(int position) {
        T item = mItems.get(position);
        if (mFormatter != null) {
            return mFormatter.format(this, position, item);
        }
        return String.valueOf(item);
    }

    /**
     * The item index shown offset rows away from the middle, or -1 for an empty row.
     */
    private int indexAt(int offset) {
        int count = mItems.size();
        if (count == 0) {
            return -1;
        }
        int index = mSelected + offset;
        if (mIsCirculation) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void moveBy(int steps) {
        if (mItems.isEmpty() || steps == 0) {
            return;
        }
        int target = mSelected + steps;
        int count = mItems.size();
        if (mIsCirculation) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.min(Math.max(target, 0), count - 1);
        }
        if (target != mSelected) {
            mSelected = target;
            invalidate();
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(this, mSelected);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowHeight = itemHeight();
        int centerTop = getPaddingTop() + rowHeight * (mVisibleItemCount / 2);
        float centerX = getWidth() / 2f;
        int half = mVisibleItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            boolean center = offset == 0;
            mPaint.setTextSize(center ? mMaxTextSize : mMinTextSize);
            mPaint.setColor(center ? Color.parseColor("#303030") : Color.parseColor("#A0A0A0"));
            float rowTop = centerTop + offset * rowHeight;
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            float baseline = rowTop + rowHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            CharSequence text = textAt(index);
            canvas.drawText(text, 0, text.length(), centerX, baseline, mPaint);
        }
        if (mCenterDecoration != null) {
            mCenterDecoration.drawIndicator(this, canvas, getPaddingLeft(), centerTop,
                    getWidth() - getPaddingRight(), centerTop + rowHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastStepY = mDownY;
                mDragged = false;
                mScrolling = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - mLastStepY;
                int steps = (int) (dy / rowHeight);
                if (steps != 0) {
                    mDragged = true;
                    // dragging down brings earlier items to the middle
                    moveBy(-steps);
                    mLastStepY += steps * rowHeight;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                mScrolling = false;
                if (!mDragged) {
                    int centerTop = getPaddingTop() + rowHeight * (mVisibleItemCount / 2);
                    if (event.getY() < centerTop) {
                        moveBy(-1);
                    } else if (event.getY() > centerTop + rowHeight) {
                        moveBy(1);
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mScrolling = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
