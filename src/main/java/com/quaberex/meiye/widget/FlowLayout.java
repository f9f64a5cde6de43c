/*
 * Lays text labels out left to right and wraps them onto new rows, like tags. setLables replaces
 * all children with styled TextViews wired to the item listener, onMeasure counts rows to size the
 * height, and onLayout places each child with its own wrap test, using LINE_SPACE between items in
 * a row and ROW_SPACE between rows.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaberex.meiye.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    //子View间的间距
    private int LINE_SPACE;
    //行间距
    private int ROW_SPACE;
    private int itemTextSize;

    private List<String> lables;
    private OnFlowLayout listener;

    public FlowLayout(Context context) {
        this(context, null);
    }



    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the spacings and text size from the FlowLayout attributes, falling back to 10 px for
     * each spacing, and recycles the TypedArray right after.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);

        // attribute indices within R.styleable.FlowLayout
        LINE_SPACE = typedArray.getDimensionPixelSize(2, 10);
        ROW_SPACE = typedArray.getDimensionPixelSize(4, 10);
        itemTextSize= typedArray.getDimensionPixelSize(1, 13);
        typedArray.recycle();
    }


    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams lets children declared in XML keep their margin attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * Removes every existing child before adding one TextView per label, so calling it again
     * replaces rather than appends; a null or empty list leaves the layout empty.
     */
    public void setLables(List<String> lable) {
        this.removeAllViews();
        lables = new ArrayList<>();
        this.lables = lable;
        if (lable != null && lables.size() > 0) {
            for (int j = 0; j < lables.size(); j++) {
                String s = lables.get(j);
                TextView mtv = new TextView(getContext());
                mtv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                mtv.setText(s);
                mtv.setTextSize(12);
                mtv.setBackgroundResource(R.drawable.shape_f5_search);
                mtv.setGravity(Gravity.CENTER);
                mtv.setTextColor(Color.parseColor("#242424"));
                mtv.setPadding(10,5,10,5);
                //为标签设置点击事件
                mtv.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnItemIndex(s);
                    }
                });
                addView(mtv);
            }
        }
    }

    public void setOnItemClickListener(OnFlowLayout item) {
        this.listener = item;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because both the row count here and onLayout read their
        // measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The measured width is the spec size, whatever the spec mode.
        int totalWidth = sizeWidth;
        int actualHeigth;
        if (modeHeight == MeasureSpec.EXACTLY) {
            actualHeigth = sizeHeight;
        } else {
            int i = 0;
            int width = totalWidth;
            int line = 1;

            while (i < getChildCount()) {
                View childView = getChildAt(i);
                int w = childView.getMeasuredWidth();
                if (width >= w) {
                    width -= w;
                } else {
                    width = totalWidth - w;
                    line++;
                }

                width -= LINE_SPACE;


                i++;

            }

            View childView = getChildAt(0);
            int h = 0;
            if (childView != null) {
                h = childView.getMeasuredHeight();
                // Every row is taken to be as tall as the first child, so two lines give 2h +
                // ROW_SPACE.
                actualHeigth = line * h + ROW_SPACE * (line - 1);
            } else {
                actualHeigth = 0;
            }


        }


        setMeasuredDimension(totalWidth, actualHeigth);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int itemLeft = 0;
        int line = 0;
        View childView;
        int i = 0;
        while (i < getChildCount()) {
            childView = getChildAt(i);
            int w = childView.getMeasuredWidth();
            int h = childView.getMeasuredHeight();
            int underRight = itemLeft + w;
            // A row's top is line * (h + ROW_SPACE), using the current child's own height.
            int underBottom = (h + ROW_SPACE) * line + h;

            // A child moves to a new line when its right edge would pass the layout width r - l.
            // The moved child starts at x = 0.
            if (underRight > (r - l)) {
                //判断是否超过一行
                line++;
                underBottom = (ROW_SPACE + h) * line + h;
                underRight = w;

            }

            childView.layout(underRight - w, underBottom - h, underRight, underBottom);
            itemLeft = underRight + LINE_SPACE;
            i++;
        }
    }



    public interface OnFlowLayout {
        void OnItemIndex(String label);
    }

}
