/*
 * Writes a date picked in RandomVoucherActivity as year-month-day into the given TextView and into
 * pendingText, then clears datePicker.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.TextView;

import c.a.a.b.d_2;

/**
 * RandomVoucherActivity 日期选择监听器
 */
class RandomVoucherCodePickListener implements d_2.c_2 {
    private final RandomVoucherActivity activity;
    private final TextView textView;

    RandomVoucherCodePickListener(RandomVoucherActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void a(String year, String month, String day) {
        // The shared buffer is emptied first so text from an earlier pick does not stay in front
        // of the new date.
        activity.buffer.setLength(0);
        activity.buffer.append(year + "-" + month + "-" + day);
        activity.pendingText = activity.buffer.toString();
        textView.setText(activity.pendingText);
        activity.datePicker = null;
    }
}
