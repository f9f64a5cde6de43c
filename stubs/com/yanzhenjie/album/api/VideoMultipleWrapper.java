package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

import com.yanzhenjie.album.Filter;

/**
 * Picks video files (mp4, 3gp, mkv, webm, mov). The duration filter and the recording settings
 * (quality, limitDuration, limitBytes) are accepted; the host cannot read a video's duration, so
 * the duration filter leaves nothing out.
 */
public class VideoMultipleWrapper extends BasicMultipleWrapper<VideoMultipleWrapper> {
    VideoMultipleWrapper(Context context) {
        super(context);
    }

    public VideoMultipleWrapper filterDuration(Filter<Long> filter) {
        return this;
    }

    /**
     * Recording quality of the camera button: 0 low, 1 high.
     */
    public VideoMultipleWrapper quality(int quality) {
        return this;
    }

    /**
     * Longest recording of the camera button, in seconds.
     */
    public VideoMultipleWrapper limitDuration(long duration) {
        return this;
    }

    /**
     * Largest recording of the camera button, in bytes.
     */
    public VideoMultipleWrapper limitBytes(long bytes) {
        return this;
    }

    @Override
    protected boolean accepts(String lowerCaseName) {
        return endsWithAny(lowerCaseName, ".mp4", ".3gp", ".mkv", ".webm", ".mov");
    }
}
