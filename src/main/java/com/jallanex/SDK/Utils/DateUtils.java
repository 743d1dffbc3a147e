/*
 * Parses both times through toMillis, which maps blank or unparsable input to -1, and each
 * comparison treats a -1 as a time that cannot be compared.
 */
package com.jallanex.SDK.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Comparisons of server times written "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * True when time is strictly later than other. A time that does not parse is never after.
     */
    public static boolean isAfter(String time, String other) {
        long a = toMillis(time);
        long b = toMillis(other);
        if (a < 0 || b < 0) {
            return false;
        }
        // A time one second after other gives true; equal times give false.
        return a > b;
    }

    /**
     * Milliseconds from other to time (negative when time is earlier); 0 when either does not parse.
     */
    public static long millisBetween(String time, String other) {
        long a = toMillis(time);
        long b = toMillis(other);
        if (a < 0 || b < 0) {
            return 0;
        }
        // A time one minute after other gives 60000.
        return a - b;
    }

    /**
     * Package-private. Surrounding spaces are trimmed before parsing, and a blank string fails
     * without reaching the formatter.
     */
    static long toMillis(String time) {
        if (time == null || time.trim().length() == 0) {
            return -1;
        }
        try {
            // A new formatter on each call, because SimpleDateFormat keeps state while parsing;
            // DateFormat.parse ignores any text after the seconds.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
