package com.lorvera.greenmoov.datePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions in the device locale (month names as the screens show them).
 */
public class ChangeDateFormat {

    /**
     * Re-formats value from one pattern to another, e.g. "2021-3-5" with "yyyy-MM-dd" to
     * "dd MMMM yyyy" gives "05 mars 2021" on a French device. Returns "" when value does not parse.
     */
    public static String getDateFormatFromOneToOther(String value, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same conversion, used to read back a date the screen displays (month name in any case).
     */
    public static String getDateFormatFromOneToOther1(String value, String fromPattern, String toPattern) {
        return getDateFormatFromOneToOther(value, fromPattern, toPattern);
    }

    public static String getDateTimeFromMillisecond(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
