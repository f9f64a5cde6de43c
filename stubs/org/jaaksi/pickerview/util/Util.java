// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.util;

import android.content.Context;

/**
 * Unit helpers for the pickers.
 */
public class Util {
    private Util() {
    }

    /**
     * dp to whole pixels, rounded; negative values stay negative.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }
}
