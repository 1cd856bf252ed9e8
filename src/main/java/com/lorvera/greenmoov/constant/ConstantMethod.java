package com.lorvera.greenmoov.constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time stamps for chat messages.
 */
public class ConstantMethod {
    /**
     * The form of a chat message's dateTime, which ChatActivity parses back in UTC with this same
     * pattern (the name is kept from the callers).
     */
    public static String HH_MM_A = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * The current time in UTC, formatted with pattern.
     */
    public static String getTimeUTC(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
