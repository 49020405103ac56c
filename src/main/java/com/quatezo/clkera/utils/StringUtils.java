package com.quatezo.clkera.utils;

import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    /** Joins the values with the separator. */
    public static String convertToString(List<String> values, String separator) {
        return values == null ? "" : String.join(separator, values);
    }

    /** Splits text at each (literal) separator. */
    public static String[] convertStrToArray(String text, String separator) {
        // Pattern.quote makes "." or "|" literal; trailing empty pieces are dropped, as
        // String.split always does.
        return text.split(Pattern.quote(separator));
    }
}
