/*
 * Routes every toast to the main thread. A call on the main looper shows at once; any other call
 * posts the same toast to one shared main-thread Handler.
 */
package com.ly.tool.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ly.tool.base.ToolModuleInit;

/** Toasts from any thread; without a context the application's is used. */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        showToast(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        showToast(null, msg, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, String msg, int duration) {
        Context c = context != null ? context : ToolModuleInit.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(c, msg, duration).show();
        } else {
            // Toasts are made on a looper thread, so posting keeps worker threads from failing for
            // lack of a Looper.
            MAIN.post(() -> Toast.makeText(c, msg, duration).show());
        }
    }
}
