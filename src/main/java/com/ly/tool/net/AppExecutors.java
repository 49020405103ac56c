package com.ly.tool.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A pool for network work and a way back to the main thread.
 */
public class AppExecutors {
    /**
     * Threads are made as needed and reused when idle, so network calls never wait for a free
     * thread.
     */
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so runOnUi always runs the runnable on the main thread, later,
     * even if called from there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        MAIN.post(runnable);
    }
}
