/*
 * Takes year, month and day strings, joins them with hyphens into the given text view and the
 * activity's cachedText, then has the activity recount days.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.TextView;

import c.a.a.b.d_2;

class AddProductSaleDateListener implements d_2.c_2 {
    private final AddProductSaleActivity activity;
    private final TextView textView;

    AddProductSaleDateListener(AddProductSaleActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void a(String year, String month, String day) {
        // The buffer is shared activity state, so it is emptied first or the new date would be
        // appended to an old one.
        activity.buffer.setLength(0);
        activity.buffer.append(year + "-" + month + "-" + day);
        activity.cachedText = activity.buffer.toString();
        textView.setText(activity.cachedText);
        activity.updateDayCount();
        // Drops the activity's datePicker reference once the date is applied.
        activity.datePicker = null;
    }
}
