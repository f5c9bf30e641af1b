/*
 * Writes the picked time into startView as hour, colon, minute and clears the activity's
 * timePicker reference. When currentValue is empty, it first resets endView to 23:59 if the end is
 * not later than the new start.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.TextView;

class TakeOutTimeSetListener implements c.a.a.b.q.a_2 {
    final TakeOutFoodActivity activity;
    final String currentValue;
    final TextView endView;
    final TextView startView;

    TakeOutTimeSetListener(TakeOutFoodActivity activity, String currentValue, TextView endView, TextView startView) {
        this.activity = activity;
        this.currentValue = currentValue;
        this.endView = endView;
        this.startView = startView;
    }

    @Override
    public void a(String hour, String minute) {
        if (currentValue.equals("")) {
            // Times are compared as integers with the colon removed. For example, an end of
            // "10:30" becomes 1030 and a pick of "11" and "00" gives 1100, so the end becomes
            // "23:59". Non-numeric text throws NumberFormatException.
            if (Integer.valueOf(endView.getText().toString().replace(":", "")) <= Integer.valueOf(hour + minute)) {
                endView.setText("23:59");
            }
        }
        startView.setText(hour + ":" + minute);
        // The reference is cleared only after the text has been written, so the next picker
        // request starts fresh.
        activity.timePicker = null;
    }
}
