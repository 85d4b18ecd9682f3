/*
 * Formats epoch milliseconds as text.
 */
package com.tools.base.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** Formats a time in milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String format(long time, String pattern) {
        // A new SimpleDateFormat is made per call, since instances are not thread-safe. The
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
