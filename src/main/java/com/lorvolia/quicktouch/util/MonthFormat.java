/*
 * Gives each thread, on its first get(), a new SimpleDateFormat with the month pattern and the
 * default locale.
 */
package com.lorvolia.quicktouch.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class MonthFormat extends ThreadLocal<DateFormat> {
    @Override
    protected DateFormat initialValue() 
    {
        return new SimpleDateFormat(DateFormatter.MONTH_FORMAT, Locale.getDefault());
    }
}
