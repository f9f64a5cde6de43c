// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A message dialog: an optional title, the content text and one to three buttons in a row. The
 * listeners given to setOnBtnClickL belong to the buttons in order from the left; a button
 * without a listener just closes the dialog.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    /** Title aligned to the start, buttons on the right. */
    public static final int STYLE_ONE = 0;
    /** Title centred, buttons filling the row. */
    public static final int STYLE_TWO = 1;

    private static final String[][] BUTTON_TEXTS = {
            {"确定"},
            {"取消", "确定"},
            {"取消", "确定", "继续"},
    };

    private String mTitle = "温馨提示";
    private String mContent = "";
    private boolean mTitleShow = true;
    private int mBgColor = Color.WHITE;
    private float mCornerRadius = 3;
    private int mContentGravity = Gravity.CENTER_VERTICAL | Gravity.START;
    private int mStyle = STYLE_ONE;
    private int mBtnNum = 2;
    private OnBtnClickL[] mBtnListeners = new OnBtnClickL[0];

    private LinearLayout mRoot;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mBtnRow;

    public NormalDialog(Context context) {
        super(context);
        mWidthScale = 0.88f;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public NormalDialog bgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    public NormalDialog cornerRadius(float cornerRadiusDp) {
        mCornerRadius = cornerRadiusDp;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /**
     * 1 to 3 buttons.
     */
    public NormalDialog btnNum(int btnNum) {
        // Here a count out of range is clamped, so 0 gives one button and 5 gives three;
        // FlycoDialog's own btnNum throws IllegalStateException for counts outside 1 to 3.
        mBtnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        // Here null or any number of listeners is accepted, and listeners beyond the shown buttons
        // are ignored; FlycoDialog's own setOnBtnClickL throws IllegalStateException unless one to
        // three are given.
        mBtnListeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    @Override
    public View onCreateView() {
        int pad = dp2px(16);
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(mContext);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setTextColor(Color.parseColor("#303030"));
        mTvTitle.setPadding(pad, pad, pad, 0);
        mRoot.addView(mTvTitle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(mContext);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvContent.setTextColor(Color.parseColor("#383838"));
        mTvContent.setPadding(pad, pad, pad, pad);
        mRoot.addView(mTvContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mBtnRow = new LinearLayout(mContext);
        mBtnRow.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.addView(mBtnRow, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45)));
        return mRoot;
    }

    @Override
    public void setUiBeforShow() {
        mRoot.setBackground(roundRect(mBgColor, mCornerRadius));
        mTvTitle.setText(mTitle);
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setGravity(mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        mTvContent.setText(mContent);
        mTvContent.setGravity(mContentGravity);

        mBtnRow.removeAllViews();
        mBtnRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        String[] texts = BUTTON_TEXTS[mBtnNum - 1];
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView button = new TextView(mContext);
            button.setText(texts[i]);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(i == texts.length - 1 && texts.length > 1
                    ? Color.parseColor("#FE8F00") : Color.parseColor("#8A000000"));
            button.setClickable(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mBtnListeners.length && mBtnListeners[index] != null) {
                        mBtnListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            LinearLayout.LayoutParams params = mStyle == STYLE_TWO
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            button.setPadding(dp2px(15), 0, dp2px(15), 0);
            mBtnRow.addView(button, params);
        }
    }
}
