/*
 * Gives each thread, on its first get(), a new SimpleDateFormat with the time pattern and the
 * default locale.
 */
package com.lorvolia.quicktouch.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeFormat extends ThreadLocal<DateFormat> {
    @Override
    protected DateFormat initialValue()
    {
        return new SimpleDateFormat(DateFormatter.TIME_FORMAT, Locale.getDefault());
    }
}
