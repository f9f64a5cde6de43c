package com.yanzhenjie.album.api.widget;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;

/**
 * Look of the gallery screen: its title.
 */
public class Widget {
    private final String mTitle;

    private Widget(Builder builder) {
        mTitle = builder.mTitle;
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String mTitle;

        private Builder() {
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
