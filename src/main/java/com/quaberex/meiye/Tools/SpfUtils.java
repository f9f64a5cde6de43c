/*
 * One private preferences file sits behind a lazily created singleton. setParam picks the typed
 * putter from the value's class and getParam picks the typed getter from the default's class, so a
 * key must be read with a default of the type it was written with.
 */
package com.quaberex.meiye.Tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaberex.meiye.MyApp;

/**
 * The app's SharedPreferences. A value is stored and read back by the type of the value (or of
 * the default): String, Integer, Boolean, Float or Long.
 */
public class SpfUtils {

    private static final String FILE_NAME = "meiye";
    private static SpfUtils instance;
    private final SharedPreferences sp;

    private SpfUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpfUtils getInstance() {
        if (instance == null) {
            // Relies on MyApp.getInst(), so the first call must come after MyApp.onCreate has set
            // inst.
            instance = new SpfUtils(MyApp.getInst());
        }
        return instance;
    }

    public void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value deletes the key, so a later read returns the caller's default, as when
        // clearUser saves a null token.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is saved as its toString text, so a Double comes back as a String.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    public Object getParam(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String default and a null default both end here; with null, a missing key reads as
        // null.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
