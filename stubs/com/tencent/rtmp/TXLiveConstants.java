package com.tencent.rtmp;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

/**
 * Event codes and bundle keys of the player and pusher events.
 */
public class TXLiveConstants {
    /** Bundle key of the event's description. */
    public static final String EVT_DESCRIPTION = "EVT_MSG";

    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;

    public static final int PLAY_EVT_CONNECT_SUCC = 2001;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private TXLiveConstants() {
    }
}
