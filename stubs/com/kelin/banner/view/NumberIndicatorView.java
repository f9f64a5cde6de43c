// Stand-in for the kelin banner library, which no registry serves: a small working replacement with only the members the app calls.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows "current/count" for the banner beside it in the layout, e.g. "2/5"; empty while the
 * banner has no pages.
 */
public class NumberIndicatorView extends AppCompatTextView implements IndicatorBinding.Target {
    private final IndicatorBinding mBinding = new IndicatorBinding(this, this);

    public NumberIndicatorView(Context context) {
        this(context, null);
    }

    public NumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBannerState(int count, int current) {
        setText(count > 0 ? (current + 1) + "/" + count : "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mBinding.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        mBinding.detach();
        super.onDetachedFromWindow();
    }
}
