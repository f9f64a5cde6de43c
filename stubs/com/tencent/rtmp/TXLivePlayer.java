package com.tencent.rtmp;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The viewer's side of a live stream. startPlay with a stream URL starts playing and reports
 * PLAY_EVT_CONNECT_SUCC then PLAY_EVT_PLAY_BEGIN to the play listener on the main thread;
 * stopPlay stops, and no event reaches a listener removed before.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mPlayListener;
    private TXCloudVideoView mPlayerView;
    private TXLivePlayConfig mConfig;
    private boolean mPlaying;
    private String mPlayUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mPlayListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        mConfig = config;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * 0 when playing starts, -1 for a URL that is not a stream URL.
     */
    public int startPlay(String url, int playType) {
        if (!LiveEvents.isStreamUrl(url)) {
            return -1;
        }
        mPlayUrl = url;
        mPlaying = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlaying && mPlayListener != null) {
                    mPlayListener.onPlayEvent(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, LiveEvents.bundle("connected to server"));
                }
                if (mPlaying && mPlayListener != null) {
                    mPlayListener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, LiveEvents.bundle("play started"));
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mPlayUrl = null;
        return 0;
    }

    /**
     * Stops recording the stream to a file; nothing is recorded here.
     */
    public int stopRecord() {
        return 0;
    }
}
