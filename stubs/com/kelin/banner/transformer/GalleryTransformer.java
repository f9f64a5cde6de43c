// Stand-in for the kelin banner library, which no registry serves: a small working replacement with only the members the app calls.
package com.kelin.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look for a banner that shows the edges of its neighbour pages: the centred page is full
 * size and the pages beside it shrink towards 85%.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
