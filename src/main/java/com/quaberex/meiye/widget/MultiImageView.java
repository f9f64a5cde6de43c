package com.quaberex.meiye.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.LiveMoreBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.Utils;

import java.util.List;

/**
 * Row of up to three goods of a live room, each a square thumbnail with its price and name under
 * it. The cells share the width equally; a room without goods hides the row.
 */
public class MultiImageView extends LinearLayout {
    private static final int MAX_COUNT = 3;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the cells with the first three goods of the list.
     */
    public void setImagesData(List<LiveMoreBean.GoodsListBean> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (5 * density);
        int count = Math.min(MAX_COUNT, list.size());
        for (int i = 0; i < MAX_COUNT; i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                cellParams.leftMargin = gap;
            }
            // Empty cells keep their share of the width, so one or two goods are as big as three.
            if (i < count) {
                LiveMoreBean.GoodsListBean bean = list.get(i);
                SquareImageView image = new SquareImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                Glide.with(getContext()).load(bean.getGoodsImg()).error(R.mipmap.ic_item_place).into(image);

                TextView price = new TextView(getContext());
                price.setText("¥" + Utils.format2(bean.getGoodsPrice()));
                price.setTextColor(Color.parseColor("#F11313"));
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                price.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.addView(price);

                TextView name = new TextView(getContext());
                name.setText(bean.getGoodsName());
                name.setTextColor(Color.DKGRAY);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                name.setSingleLine(true);
                name.setEllipsize(TextUtils.TruncateAt.END);
                name.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.addView(name);
            }
            addView(cell, cellParams);
        }
    }

    /**
     * Thumbnail as high as it is wide.
     */
    private static class SquareImageView extends NiceImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
