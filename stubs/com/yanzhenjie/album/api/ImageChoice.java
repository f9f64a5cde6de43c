package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

/**
 * Picks images.
 */
public class ImageChoice {
    private final Context mContext;

    public ImageChoice(Context context) {
        mContext = context;
    }

    public ImageMultipleWrapper multipleChoice() {
        return new ImageMultipleWrapper(mContext);
    }
}
