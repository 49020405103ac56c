package com.quatezo.clkera.utils;

import android.content.res.Resources;

/** dp to px with the device's display density. */
public class DensityUtil {
    public int dip2px(int dp) {
        // The 0.5 rounds to nearest: 3 dp at density 2.75 is 8.25, giving 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
