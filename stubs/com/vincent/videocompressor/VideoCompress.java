package com.vincent.videocompressor;

// Stand-in for the on-device video re-encoder: the host cannot re-encode video, so the
// "compressed" file is a byte copy of the source.

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a smaller copy of a video for upload. The listener hears onStart, progress in percent,
 * then onSuccess once destPath is complete or onFail when the copy cannot be made. Runs on the
 * calling thread, so call it off the main thread.
 */
public class VideoCompress {
    private VideoCompress() {
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        File src = srcPath == null ? null : new File(srcPath);
        if (src == null || !src.isFile() || destPath == null) {
            if (listener != null) {
                listener.onFail();
            }
            return;
        }
        long total = Math.max(1, src.length());
        long copied = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                if (listener != null) {
                    listener.onProgress(copied * 100f / total);
                }
            }
        } catch (IOException e) {
            new File(destPath).delete();
            if (listener != null) {
                listener.onFail();
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
