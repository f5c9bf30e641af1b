/*
 * Formats Date values as text with fixed patterns. Each thread gets its own DateFormat through
 * ThreadLocal subclasses, because a single SimpleDateFormat must not be shared across threads.
 */
package com.lorvolia.quicktouch.util;

import java.text.DateFormat;
import java.util.Date;

public class DateFormatter {
    static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static final String DAY_FORMAT = "yyyy-MM-dd";
    static final String MONTH_FORMAT = "yyyy-MM";
    static final String TIME_FORMAT = "HH:mm:ss";

    private static ThreadLocal<DateFormat> dayFormat = new DayFormat();
    private static ThreadLocal<DateFormat> monthFormat = new MonthFormat();
    private static ThreadLocal<DateFormat> dateTimeFormat = new DateTimeFormat();
    private static ThreadLocal<DateFormat> timeFormat = new TimeFormat();

    /**
     * Fields are zero-padded and HH is 24-hour. The locale is the device default at the moment
     * each thread first formats.
     */
    public static String formatDateTime(Date datetime)
    {
        return dateTimeFormat.get().format(datetime);
    }

    public static String formatTime(Date datetime)
    {
        return timeFormat.get().format(datetime);
    }

    public static String formatDate(Date date)
    {
        return dayFormat.get().format(date);
    }
}
