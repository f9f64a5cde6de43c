/*
 * Contract for fetching an image from a URL into a local file.
 */
package com.quaberex.meiye.views.views;

import android.content.Context;

import java.io.File;

public interface ImageDownloader {
    File downLoad(String url, Context mContext);
}
