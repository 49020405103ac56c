package com.quatezo.clkera.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.ToastUtils;

public class ImageUtil {

    /** Smallest and largest side the image services accept, in pixels. */
    private static final int MIN_SIDE = 256;
    private static final int MAX_SIDE = 4096;

    /** Width and height of the image file, as {"width", "height"}; null when it can't be read. */
    public static String[] calWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, with no pixels decoded, so even large images cost little
        // memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing or undecodable file leaves outWidth at -1, which gives null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new String[]{String.valueOf(options.outWidth), String.valueOf(options.outHeight)};
    }

    /** Whether the size from calWidthHeight suits the image service; tells the user when not. Throws on a missing size. */
    public static boolean isWidthHeightValid(String[] widthHeight) {
        int width = Integer.parseInt(widthHeight[0]);
        int height = Integer.parseInt(widthHeight[1]);
        // Both bounds are inclusive: 256 and 4096 pass, while 255 or 4097 fail.
        if (width < MIN_SIDE || height < MIN_SIDE || width > MAX_SIDE || height > MAX_SIDE) {
            ToastUtils.showShort("图片宽高需在" + MIN_SIDE + "~" + MAX_SIDE + "像素之间");
            return false;
        }
        return true;
    }

    /** Makes a saved image visible in the album. */
    public static void albumUpdate(Context context, String path) {
        // A null MIME type lets the scanner infer the type from the extension.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
