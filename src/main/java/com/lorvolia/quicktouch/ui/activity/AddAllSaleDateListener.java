/*
 * Takes year, month and day strings, joins them with hyphens into startText and the activity's
 * emptyText, then has the activity recount its days.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.TextView;

import c.a.a.b.d_2;

class AddAllSaleDateListener implements d_2.c_2 {
    private final AddAllSaleActivity activity;
    private final TextView startText;

    AddAllSaleDateListener(AddAllSaleActivity activity, TextView startText) {
        this.activity = activity;
        this.startText = startText;
    }

    @Override
    public void a(String year, String month, String day) {
        // textBuffer is shared activity state, so it is emptied first or the new date would be
        // appended to an old one.
        activity.textBuffer.setLength(0);
        activity.textBuffer.append(year + "-" + month + "-" + day);
        activity.emptyText = activity.textBuffer.toString();
        startText.setText(activity.emptyText);
        activity.updateDayCount();
        // Drops the activity's datePicker reference once a date has been applied.
        activity.datePicker = null;
    }
}
