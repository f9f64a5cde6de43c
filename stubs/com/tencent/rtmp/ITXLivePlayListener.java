package com.tencent.rtmp;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

import android.os.Bundle;

/**
 * Player events (TXLiveConstants.PLAY_*; the bundle's EVT_MSG describes the event) and network
 * status.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
