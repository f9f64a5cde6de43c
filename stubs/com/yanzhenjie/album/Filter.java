package com.yanzhenjie.album;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

/**
 * Decides which files a gallery request leaves out: true filters the file out.
 */
public interface Filter<T> {
    boolean filter(T attributes);
}
