package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

/**
 * Picks videos.
 */
public class VideoChoice {
    private final Context mContext;

    public VideoChoice(Context context) {
        mContext = context;
    }

    public VideoMultipleWrapper multipleChoice() {
        return new VideoMultipleWrapper(mContext);
    }
}
