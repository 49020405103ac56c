package com.quatezo.clkera.utils;

import android.view.View;

/**
 * Where a popup shown with Gravity.TOP | CENTER_HORIZONTAL goes: centred on the anchor, below it,
 * or above it when the space below is too small.
 */
public class PopupWindowUtil {
    public static int[] calculatePopWindowPos(View anchor, View content) {
        int screenWidth = content.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = content.getResources().getDisplayMetrics().heightPixels;
        int[] loc = new int[2];
        int anchorWidth = 0, anchorHeight = 0;
        // A null anchor places the popup as if a zero-sized anchor sat at the screen's top left.
        if (anchor != null) {
            anchor.getLocationOnScreen(loc);
            anchorWidth = anchor.getWidth();
            anchorHeight = anchor.getHeight();
        }
        // UNSPECIFIED gives the content's natural height before it is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = content.getMeasuredHeight();
        // With CENTER_HORIZONTAL, x is an offset from the screen centre: an anchor centred at 540
        // on a 1080 screen gives 0.
        int x = loc[0] + anchorWidth / 2 - screenWidth / 2;
        boolean below = screenHeight - loc[1] - anchorHeight >= height;
        int y = below ? loc[1] + anchorHeight : loc[1] - height;
        return new int[]{x, y};
    }
}
