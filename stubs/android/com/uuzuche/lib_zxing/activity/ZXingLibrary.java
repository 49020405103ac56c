// Stand-in for uuzuche lib_zxing's ZXingLibrary (not served): records the screen density the scanner uses.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static float density;

    public static void initDisplayOpinion(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }
}
