/*
 * Base for number-auth page layouts: subclasses fill in configAuthPage. updateScreenSize gives
 * them the screen's width and height in dp, as seen in the page's chosen orientation.
 */
package com.ly.tool.one_click_login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the number-auth page settings: the helper, the screen size in dp for the page's
 * orientation.
 */
public abstract class BaseUIConfig {
    protected final PhoneNumberAuthHelper mAuthHelper;
    protected final Context mContext;
    protected final Activity mActivity;
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;

    public BaseUIConfig(Context context, PhoneNumberAuthHelper authHelper) {
        mContext = context;
        // Null when built from a non-Activity context, so subclasses must check it before use.
        mActivity = context instanceof Activity ? (Activity) context : null;
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    protected void updateScreenSize(int authPageScreenOrientation) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Uses the shorter and longer sides, so the result doesn't depend on the current rotation.
        // For example, 1080×2340 px at density 3 gives 360 and 780 dp, and a landscape page gets
        // width 780 and height 360.
        int shortDp = (int) (Math.min(dm.widthPixels, dm.heightPixels) / dm.density);
        int longDp = (int) (Math.max(dm.widthPixels, dm.heightPixels) / dm.density);
        boolean landscape = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        mScreenWidthDp = landscape ? longDp : shortDp;
        mScreenHeightDp = landscape ? shortDp : longDp;
    }
}
