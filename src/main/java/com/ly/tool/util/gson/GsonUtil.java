/*
 * Static JSON helpers over one shared Gson instance. The Type overload serves generic targets such
 * as maps built with TypeToken.
 */
package com.ly.tool.util.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** One shared Gson for the library. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
