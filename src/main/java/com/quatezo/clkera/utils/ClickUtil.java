package com.quatezo.clkera.utils;

import android.os.SystemClock;

/** Guards against double taps: one operation per second. */
public class ClickUtil {
    private static final long INTERVAL = 1000;
    /**
     * Starts one interval back so the very first call passes, even when uptime is under a second.
     */
    private static long lastTime = -INTERVAL;

    public static boolean canOperate() {
        long now = SystemClock.uptimeMillis();
        if (now - lastTime < INTERVAL) return false;
        lastTime = now;
        return true;
    }
}
