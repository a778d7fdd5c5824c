/*
 * Turns epoch-millisecond timestamps into readable local date-time text in the system default time
 * zone.
 */
package com.lordevan.base.utils;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class MyDateUtils {
    public static final int zero = 0;

    private static final DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).withZone(ZoneId.systemDefault());

    /**
     * Renders millis as yyyy/MM/dd HH:mm in the system zone; for example 0 in a UTC zone gives
     * 1970/01/01 00:00, and a null argument throws when it is unboxed.
     */
    public static String formatMillis(Long millis) {
        Instant instant = Instant.ofEpochMilli(millis);
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
        return zonedDateTime.format(formatter);
    }
}
