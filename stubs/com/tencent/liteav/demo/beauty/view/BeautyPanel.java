package com.tencent.liteav.demo.beauty.view;

// Stand-in for the beauty-filter panel of the live-push demo module; the app only declares a
// field of this type and never creates or uses one.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BeautyPanel extends View {
    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
