/*
 * Wraps Android Log calls under the tag in tag, prefixes each message with the calling class and
 * method, and logs only while isDebug is true.
 */
package com.quaberex.meiye.Tools;

import android.util.Log;

public class LG {
    public static String tag = "Meiye";
    public static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e(tag, buildMessage(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(tag, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            Log.w(tag, buildMessage(msg));
        }
    }

    protected static String buildMessage(String msg) {
        // Index 2 skips buildMessage and the e, i or w wrapper to reach their caller, so calling
        // buildMessage from anywhere else names a different frame.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return caller.getClassName() + "." + caller.getMethodName() + "(): " + msg;
    }
}
