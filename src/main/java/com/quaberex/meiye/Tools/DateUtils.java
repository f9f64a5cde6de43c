package com.quaberex.meiye.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Live start and end times. getFormatedDateTime, getNowDate and getStringToDate share one
 * minute-precision format, so their results can be compared.
 */
public class DateUtils {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public static String getFormatedDateTime(long millis) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date(millis));
    }

    public static String getNowDate() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * Returns null when the text is not in the shared format.
     */
    public static Date getStringToDate(String time) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The short form shown before "开始", e.g. "06-18 20:30".
     */
    public static String getDataToString(Date date) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
