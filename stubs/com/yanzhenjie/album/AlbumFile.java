package com.yanzhenjie.album;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

/**
 * A picked image or video: its path and the name of its folder (bucket).
 */
public class AlbumFile {
    private String mPath;
    private String mBucketName;

    public AlbumFile() {
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public void setBucketName(String bucketName) {
        mBucketName = bucketName;
    }
}
