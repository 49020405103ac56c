/*
 * Glide helpers for list images with rounded corners and for centre-cropped main images.
 */
package com.quatezo.clkera.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtil {

    /** Loads a list item's image with rounded corners (radius in dp). */
    public static void loadItem(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px and rounds. A radius of 8 at density 3 gives 24 px.
        int px = Math.round(radius * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs before the rounding, so the corners cut the cropped image. The radius is
        // kept at 1 or more because RoundedCorners needs a positive radius.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }

    public static void loadMain(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
