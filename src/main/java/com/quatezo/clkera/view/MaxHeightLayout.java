/*
 * Caps a FrameLayout's measured height at 60% of the display height. The cap applies when the
 * parent leaves the height unspecified and when it offers more than the cap.
 */
package com.quatezo.clkera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout never taller than a share of the screen height (the picker's folder list). */
public class MaxHeightLayout extends FrameLayout {
    private static final float HEIGHT_RATIO = 0.6f;

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * HEIGHT_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // On a 2000 px display the cap is 1200. An exact 800 is kept, while 1500 or an unspecified
        // height becomes at most 1200.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
