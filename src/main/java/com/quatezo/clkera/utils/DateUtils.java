package com.quatezo.clkera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date longToDate(long time) {
        return new Date(time);
    }

    /** Whether two dates written in the same pattern are the same day. */
    public static boolean isToday(String today, String date) {
        // Plain text equality, so both dates must use the same date-only pattern; a null today
        // gives false.
        return today != null && today.equals(date);
    }
}
