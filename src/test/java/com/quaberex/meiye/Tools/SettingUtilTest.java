package com.quaberex.meiye.Tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SettingUtilTest {

    @Test
    public void screenSizeIsInPixelsAndDensityIsTruncated() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(720, SettingUtil.INSTANCE.getScreenWidth(app));
        assertEquals(1280, SettingUtil.INSTANCE.getScreenHeight(app));
        assertEquals(2, SettingUtil.INSTANCE.getDensity(app));
    }
}
