// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Base of the dialogs: builds the content view from onCreateView once, calls setUiBeforShow before
 * every show, sizes the window to widthScale of the screen width and plays the show animation.
 * The setters return the dialog itself so that calls can be chained.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected float mWidthScale = 1f;
    protected BaseAnimatorSet mShowAnim;
    protected BaseAnimatorSet mDismissAnim;
    protected boolean mDimEnabled = true;
    private View mContentView;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Builds the dialog's content view; called once, before the first show.
     */
    public abstract View onCreateView();

    /**
     * Fills the content view from the current settings; called before every show.
     */
    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return self();
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return self();
    }

    /**
     * Kept with the dialog; the dialog closes at once when dismissed.
     */
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return self();
    }

    public T dimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
        return self();
    }

    @Override
    public void show() {
        if (mContentView == null) {
            mContentView = onCreateView();
            setContentView(mContentView);
        }
        setUiBeforShow();
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int width = mWidthScale > 0 ? (int) (screenWidth * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            onWindowShown(window);
        }
        if (mShowAnim != null) {
            mShowAnim.playOn(mContentView);
        }
    }

    /**
     * Fills the content again when the window attaches, the moment the library fills it, so that
     * settings made right after show() (a listener, say) count too.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
    }

    /**
     * Lets subclasses place the window after it is shown.
     */
    protected void onWindowShown(Window window) {
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    protected GradientDrawable roundRect(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(radiusDp));
        return drawable;
    }
}
