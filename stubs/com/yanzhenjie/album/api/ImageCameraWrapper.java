package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Takes a picture: start() delivers, on the main thread, the path of the first image file (by
 * name) of the stub.album.dir folder to onResult, or calls onCancel when there is none.
 */
public class ImageCameraWrapper {
    private final Context mContext;
    private Action<String> mResult;
    private Action<String> mCancel;

    ImageCameraWrapper(Context context) {
        mContext = context;
    }

    public ImageCameraWrapper onResult(Action<String> result) {
        mResult = result;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> cancel) {
        mCancel = cancel;
        return this;
    }

    public void start() {
        String picture = null;
        String dirPath = System.getProperty(Album.PROPERTY_DIR);
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && ImageMultipleWrapper.isImage(file.getName().toLowerCase(Locale.ROOT))) {
                    picture = file.getAbsolutePath();
                    break;
                }
            }
        }
        final String path = picture;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path != null) {
                    if (mResult != null) mResult.onAction(path);
                } else if (mCancel != null) {
                    mCancel.onAction("no picture in " + Album.PROPERTY_DIR);
                }
            }
        });
    }
}
