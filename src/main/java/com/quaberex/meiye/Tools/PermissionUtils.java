package com.quaberex.meiye.Tools;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * The floating-window (overlay) permission.
 */
public class PermissionUtils {

    /** AppOpsManager's op number for drawing over other apps (OP_SYSTEM_ALERT_WINDOW). */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * From Android 6.0 the system answers; before it, the app-ops entry that ROMs such as MIUI
     * switch.
     */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) return false;
        try {
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            int mode = (Integer) checkOp.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(),
                    context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            LG.e("hasPermission " + e.getMessage());
            return false;
        }
    }
}
