package com.tencent.rtmp.ui;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a pusher previews the camera in and a player shows the stream in; here it stays
 * empty.
 */
public class TXCloudVideoView extends FrameLayout {
    private final float[] mLogMargin = new float[4];

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Margins of the debug log overlay.
     */
    public void setLogMargin(float left, float right, float top, float bottom) {
        mLogMargin[0] = left;
        mLogMargin[1] = right;
        mLogMargin[2] = top;
        mLogMargin[3] = bottom;
    }

    /**
     * Releases the view when its screen is destroyed.
     */
    public void onDestroy() {
        removeAllViews();
    }
}
