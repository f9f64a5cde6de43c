package com.quaberex.meiye.HttpTools.request;

/**
 * Receives running byte totals rather than per-read increments.
 */
public interface ProgressListener {

    /**
     * @param currentBytesCount 当前读取字节总数
     * @param totalBytesCount   读取总字节数
     */
    void onProgress(long currentBytesCount, long totalBytesCount, boolean done);
}
