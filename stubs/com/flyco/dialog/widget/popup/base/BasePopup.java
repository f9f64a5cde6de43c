// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A popup built from the subclass's onCreatePopupView. With an anchor view it opens next to the
 * anchor (below it for Gravity.BOTTOM, above it for Gravity.TOP), without one it opens at the
 * gravity's edge of the screen; offset moves it by the given dp.
 */
public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {
    private View mAnchorView;
    private int mGravity = Gravity.BOTTOM;
    private float mOffsetX;
    private float mOffsetY;

    public BasePopup(Context context) {
        super(context);
        mWidthScale = 0;
        mDimEnabled = false;
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }

    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        return self();
    }

    public T gravity(int gravity) {
        mGravity = gravity;
        return self();
    }

    /**
     * Offsets in dp.
     */
    public T offset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        return self();
    }

    @Override
    protected void onWindowShown(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        int offsetX = dp2px(mOffsetX);
        int offsetY = dp2px(mOffsetY);
        if (mAnchorView != null) {
            int[] location = new int[2];
            mAnchorView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0] + offsetX;
            if (mGravity == Gravity.TOP) {
                params.y = location[1] - offsetY;
            } else {
                params.y = location[1] + mAnchorView.getHeight() + offsetY;
            }
        } else {
            params.gravity = mGravity;
            params.x = offsetX;
            params.y = offsetY;
        }
        window.setAttributes(params);
    }
}
