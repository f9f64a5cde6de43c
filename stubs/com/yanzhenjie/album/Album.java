package com.yanzhenjie.album;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

import com.yanzhenjie.album.api.AlbumCamera;
import com.yanzhenjie.album.api.ImageChoice;
import com.yanzhenjie.album.api.VideoChoice;

/**
 * Entry to the gallery (pick images or videos) and the camera (take a picture).
 */
public class Album {
    /** Java system property naming the folder that stands for the phone's gallery. */
    public static final String PROPERTY_DIR = "stub.album.dir";

    private Album() {
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static VideoChoice video(Context context) {
        return new VideoChoice(context);
    }

    public static AlbumCamera camera(Context context) {
        return new AlbumCamera(context);
    }
}
