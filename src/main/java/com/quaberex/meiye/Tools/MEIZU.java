package com.quaberex.meiye.Tools;

import android.os.Build;

/**
 * Meizu's Flyme, whose overlay settings screen does not take a package Uri.
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        String display = Build.DISPLAY;
        return (display != null && display.toLowerCase().contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
