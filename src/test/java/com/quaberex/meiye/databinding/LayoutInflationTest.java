package com.quaberex.meiye.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quaberex.meiye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A whole screen's layout (goods details: banner, tag flow, pager, web view, included layouts) inflates and binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void goodsDetailsScreenInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityMeikaDetailsBinding binding = ActivityMeikaDetailsBinding.inflate(inflater);
        View root = binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertNotNull(binding.includeArticle.linearArticle);
        assertNotNull(binding.includeTop.topTitle);
        assertTrue(binding.tagCoupon.getParent() instanceof ViewGroup);
        assertTrue(root.getWidth() == 720);
    }
}
