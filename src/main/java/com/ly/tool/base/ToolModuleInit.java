package com.ly.tool.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Start-up of the tool library: the application constructs it early and calls onCreate, which
 * gives the static helpers (SpUtils, CacheUtils, ToastUtils, PublicUtil) their context.
 */
public class ToolModuleInit {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public void onCreate(Application app, Context ctx) {
        // The application context is kept so the static field holds no Activity. ctx itself is
        // used only when it has none.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        Utils.init(app);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
