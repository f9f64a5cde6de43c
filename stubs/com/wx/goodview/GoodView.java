// Stand-in for the GoodView library, which no registry serves: a small working replacement with only the members the app calls.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short floating text (e.g. "+1") over a view: it appears just above the anchor, rises and fades
 * out, then closes.
 */
public class GoodView extends PopupWindow {
    private static final long DURATION_MS = 800;

    private final Context mContext;
    private final TextView mTextView;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setIncludeFontPadding(false);
        mTextView.setTextColor(Color.RED);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /**
     * The text, its colour and its size in sp.
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void show(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - mTextView.getMeasuredWidth()) / 2;
        int yOff = -anchor.getHeight() - mTextView.getMeasuredHeight();
        showAsDropDown(anchor, xOff, yOff);
        float rise = 40 * mContext.getResources().getDisplayMetrics().density;
        mTextView.animate().translationY(-rise).alpha(0f).setDuration(DURATION_MS).start();
        mTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, DURATION_MS);
    }
}
