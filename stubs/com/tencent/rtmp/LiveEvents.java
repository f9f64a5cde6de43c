package com.tencent.rtmp;

// Stand-in for the Tencent LiteAV live push/play SDK, whose native library the host JVM cannot
// load: no camera or stream, only the state and the events a real session reports.

import android.os.Bundle;

/**
 * Builds event bundles and tells stream URLs the SDK would accept.
 */
final class LiveEvents {
    private LiveEvents() {
    }

    static Bundle bundle(String description) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_DESCRIPTION, description);
        bundle.putLong("EVT_TIME", System.currentTimeMillis());
        return bundle;
    }

    static boolean isStreamUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("rtmp://") || lower.startsWith("http://") || lower.startsWith("https://")
                || lower.startsWith("webrtc://") || lower.startsWith("trtc://");
    }
}
