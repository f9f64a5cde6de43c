package com.yanzhenjie.album;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

/**
 * Receives the outcome of a gallery or camera request.
 */
public interface Action<T> {
    void onAction(T result);
}
