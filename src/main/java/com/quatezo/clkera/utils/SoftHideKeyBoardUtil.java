/*
 * Watches global layout of an activity's content root. When the bottom of the visible window frame
 * changes, it sets the root's height to that bottom while more than a quarter of the screen is
 * covered, and back to match_parent otherwise. If the content frame has no child yet, no listener
 * is added.
 */
package com.quatezo.clkera.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shrinks an activity's content to the area above the soft keyboard while it shows. */
public class SoftHideKeyBoardUtil {
    private final View content;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance stays alive through the layout listener it registers.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        if (content != null) content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        // Skips the resize when the bottom edge is unchanged. This also stops requestLayout from
        // feeding back into this listener.
        if (usableHeight == usableHeightPrevious) return;
        usableHeightPrevious = usableHeight;
        int fullHeight = content.getRootView().getHeight();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // For example, with a 2000 px root a bottom of 1200 hides 800 px, which is more than 500,
        // so the height becomes 1200. A bottom of 1950 hides 50 px and gives match_parent.
        lp.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
