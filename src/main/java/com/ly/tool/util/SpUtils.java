/*
 * Every call opens the preferences file through the application context from ToolModuleInit. put
 * stores a value by its runtime type and writes with apply; get picks the getter by the default's
 * type.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ly.tool.base.ToolModuleInit;

import java.util.Set;

/**
 * Values kept across restarts in the library's SharedPreferences; get returns the stored value in
 * the type of the default (Boolean, Integer, Long, Float, String or Set of String).
 */
public class SpUtils {
    private static final String NAME = "ly_tool_sp";

    private static SharedPreferences sp() {
        return ToolModuleInit.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Null means delete, which is how CacheUtils clears login data and tokens. Types not
        // listed are stored by toString, so a Double 1.5 becomes the text "1.5".
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, value.toString());
        // apply writes to disk in the background, but a get right after already sees the new value
        // in memory.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Set) return sp.getStringSet(key, (Set<String>) defaultValue);
        // A null or unlisted default reads a string. Reading a key with a getter of another type
        // than it was stored with throws ClassCastException, such as get(key, 0) on a stored
        // String.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
