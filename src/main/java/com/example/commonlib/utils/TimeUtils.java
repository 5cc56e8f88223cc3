package com.example.commonlib.utils;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** The whole number of units between two millisecond times. */
    public static long getTimeSpan(long millis0, long millis1, long unit) {
        return Math.abs(millis0 - millis1) / unit;
    }
}
