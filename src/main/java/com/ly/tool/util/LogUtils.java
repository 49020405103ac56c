package com.ly.tool.util;

import android.util.Log;

/** Error-level logging under the library's tag, or a given one. */
public class LogUtils {
    private static final String TAG = "LyTool";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // A null msg is logged as the text "null".
        Log.e(tag, String.valueOf(msg));
    }
}
