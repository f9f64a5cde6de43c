package com.quaberex.meiye.Tools;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new message replaces the one showing, and cancle() removes it.
 */
public class ToastUtil {

    private static Toast toast;

    /**
     * Does nothing when context is null, e.g. a fragment that is no longer attached.
     */
    public static void show(Context context, String msg) {
        if (context == null) return;
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancle() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
