/*
 * Wraps one SharedPreferences file, named after the package, behind untyped put and get calls.
 * Each call picks the typed accessor from the value's class at run time. initSharePreference must
 * run before any put or get, since both use the static sp.
 */
package com.quatezo.clkera.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** App-wide SharedPreferences store, set up once by BaseApplication. */
public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void initSharePreference(Context context) {
        // Each call replaces sp with the same named file.
        sp = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Integer, Long, Float and Boolean keep their types. Anything else is stored as its
        // toString, and a null value removes the key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    /** Reads a value of the default's type; the default when absent. */
    public static Object get(String key, Object defaultValue) {
        // The default's class chooses the getter. A key stored with another type makes it throw
        // ClassCastException, and a null default reads a string.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        return sp.getString(key, (String) defaultValue);
    }
}
