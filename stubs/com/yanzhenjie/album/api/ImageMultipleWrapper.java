package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

/**
 * Picks image files (jpg, jpeg, png, gif, webp, bmp).
 */
public class ImageMultipleWrapper extends BasicMultipleWrapper<ImageMultipleWrapper> {
    ImageMultipleWrapper(Context context) {
        super(context);
    }

    @Override
    protected boolean accepts(String lowerCaseName) {
        return isImage(lowerCaseName);
    }

    static boolean isImage(String lowerCaseName) {
        return endsWithAny(lowerCaseName, ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp");
    }
}
