/*
 * Callback that takes a selected year, month and day as strings and applies them to
 * CountDayDataFragment. It stores the parsed numbers, builds a "year-month-day" string, shows it
 * on the time, today and previous-day labels, marks whether it is today, and then reloads the
 * data.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.graphics.Color;

import c.a.a.b.d_2;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.Date;

class CountDayDateSelectListener implements d_2.c_2{
    CountDayDateSelectListener(CountDayDataFragment v) {
        fragment = v;
    }
    @Override
    public void a(String year, String month, String day) {
        // Integer.parseInt throws NumberFormatException on any non-numeric part; a padded value
        // such as "05" parses to 5.
        fragment.selectedYear = Integer.parseInt(year);
        fragment.selectedMonth = Integer.parseInt(month);
        fragment.selectedDay = Integer.parseInt(day);


        // The shared buffer is emptied first, so the new date replaces the previous one rather
        // than being appended to it.
        fragment.buffer.setLength(0);
        fragment.buffer.append(year + "-" + month + "-" + day);
        fragment.selectedDate = fragment.buffer.toString();

        fragment.time.setText(fragment.selectedDate);

        // Today is found by comparing text with dateFormat's rendering of now, so it matches only
        // when the three strings use the same padding and order as dateFormat.
        if (fragment.buffer.toString().equals(fragment.dateFormat.format(new
                Date()))) {
            fragment.isToday = true;
            fragment.time.setTextColor(Color.parseColor("#EE7600"));
        } else {
            fragment.isToday = false;
            fragment.time.setTextColor(Color.GRAY);
        }
        fragment.todayDate.setText(fragment.selectedDate);
        fragment.yesterdayDate.setText(DateUtils.getPreviousDay(fragment.selectedDate));
        // datePicker is cleared and printAfterLoad reset before either load call below, so the
        // reload starts with printAfterLoad false.
        fragment.datePicker = null;
        fragment.printAfterLoad = false;
        // Light theme always loads by date. Dark theme does so only when MoneyFormatter.countDataOpened
        // is set, else it calls loadDataIfReady.
        if (!fragment.darkTheme) {
            fragment.loadData(fragment.selectedDate);
        }else{
            if (MoneyFormatter.countDataOpened){
                fragment.loadData(fragment.selectedDate);
            }else{
                fragment.loadDataIfReady(); }
        }
    }
    final CountDayDataFragment fragment;
}
