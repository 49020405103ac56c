// Stand-in for the yingyongduoduo ad SDK's AppConfig (not served): records the app's ad id; the
// splash ad is switched on once init has run.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AppConfig {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isShowKP() {
        return appId != null;
    }
}
