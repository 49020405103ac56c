package com.quatezo.clkera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawTextUtil {

    /**
     * Returns a copy of the bitmap with the text drawn in its lower right corner; size and the
     * right/bottom paddings are in dp, scaled to the bitmap's width (dp of a 360 dp wide screen).
     */
    public static Bitmap drawTextToRightBottom(Bitmap bitmap, String text, int size, int color, int paddingRight, int paddingBottom) {
        // Example: a 1080 px wide bitmap gives scale 3, so size 12 draws 36 px text.
        float scale = bitmap.getWidth() / 360f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * scale);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // A mutable copy, so the input bitmap stays unchanged; a null config falls back to
        // ARGB_8888.
        Bitmap result = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // drawText's y is the baseline, so paddingBottom is measured to the baseline and
        // descenders hang below it.
        canvas.drawText(text, result.getWidth() - bounds.width() - paddingRight * scale,
                result.getHeight() - paddingBottom * scale, paint);
        return result;
    }
}
