// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.jaaksi.pickerview.util.Util;

/**
 * Draws a line above and below the centre row; the margins move the lines inwards (negative
 * margins move them outwards).
 */
public class DefaultCenterDecoration implements ICenterDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;

    public DefaultCenterDecoration(Context context) {
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        mPaint.setStrokeWidth(Util.dip2px(context, 1));
    }

    public DefaultCenterDecoration setLineColor(int lineColor) {
        mPaint.setColor(lineColor);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float lineWidth) {
        mPaint.setStrokeWidth(lineWidth);
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
        return this;
    }

    @Override
    public void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        float lineTop = top + mMarginTop;
        float lineBottom = bottom - mMarginBottom;
        canvas.drawLine(left + mMarginLeft, lineTop, right - mMarginRight, lineTop, mPaint);
        canvas.drawLine(left + mMarginLeft, lineBottom, right - mMarginRight, lineBottom, mPaint);
    }
}
