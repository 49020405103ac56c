/*
 * Glide bitmap transformation that centre-crops the source to the target size, then paints it
 * through a shader into a pooled ARGB_8888 bitmap as a rounded rectangle. Corners switched off
 * with setNeedCorner are then painted back square. updateDiskCacheKey folds the radius and the
 * four flags into the cache key, so the flags must be set before the transformation is given to a
 * request.
 */
package com.ly.tool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops and rounds the corners by radius px; setNeedCorner picks
 * which corners (left-top, right-top, left-bottom, right-bottom) are rounded.
 */
public class CornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    /**
     * The context is not kept; only the radius is used.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap src = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap out = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, the shader maps the cropped bitmap pixel for pixel onto the output, so each
        // later drawRect with this paint copies source pixels into that area.
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        float w = outWidth, h = outHeight;
        // To square a corner, a radius-by-radius square is overdrawn there. min caps it when the
        // image is smaller than the radius: radius 20 on a 10 px wide image draws only 10 px wide.
        if (!leftTop) canvas.drawRect(0, 0, Math.min(radius, w), Math.min(radius, h), paint);
        if (!rightTop) canvas.drawRect(w - radius, 0, w, Math.min(radius, h), paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, Math.min(radius, w), h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}
