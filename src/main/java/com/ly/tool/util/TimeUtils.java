package com.ly.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Formats epoch milliseconds with a SimpleDateFormat pattern. */
    public static String parse(long millis, String pattern) {
        // A new formatter on each call, so threads never share one; it uses the default locale and
        // time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
