/*
 * Gives each thread its own SimpleDateFormat for DateFormatter.DATE_TIME_FORMAT, because that
 * class keeps state while it formats.
 */
package com.lorvolia.quicktouch.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateTimeFormat extends ThreadLocal<DateFormat> {
    @Override
    protected DateFormat initialValue()
    {
        return new SimpleDateFormat(DateFormatter.DATE_TIME_FORMAT, Locale.getDefault());
    }
}
