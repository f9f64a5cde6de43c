package com.tencent.rtmp;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The anchor's side of a live stream: a camera preview and the push to a stream URL. startPusher
 * with a stream URL starts pushing and reports PUSH_EVT_CONNECT_SUCC then PUSH_EVT_PUSH_BEGIN to
 * the push listener (on the main thread, so a listener set right after startPusher hears them).
 */
public class TXLivePusher {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener mPushListener;
    private TXCloudVideoView mPreviewView;
    private boolean mFrontCamera = true;
    private boolean mPushing;
    private String mPushUrl;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        mPushListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreviewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        mPreviewView = null;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    public boolean isPushing() {
        return mPushing;
    }

    /**
     * 0 when pushing starts, -1 for a URL that is not a stream URL.
     */
    public int startPusher(String url) {
        if (!LiveEvents.isStreamUrl(url)) {
            return -1;
        }
        mPushUrl = url;
        mPushing = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPushing && mPushListener != null) {
                    mPushListener.onPushEvent(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, LiveEvents.bundle("connected to server"));
                    mPushListener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, LiveEvents.bundle("push started"));
                }
            }
        });
        return 0;
    }

    public void stopPusher() {
        mPushing = false;
        mPushUrl = null;
    }
}
