/*
 * Opens the activity's time picker for the tapped view. It passes timeView's text, an empty second
 * value and endTimeView along.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

class TakeOutTimePickClickListener implements View.OnClickListener {
    final TakeOutFoodActivity activity;
    final TextView timeView;
    final TextView endTimeView;

    TakeOutTimePickClickListener(TakeOutFoodActivity activity, TextView timeView, TextView endTimeView) {
        this.activity = activity;
        this.timeView = timeView;
        this.endTimeView = endTimeView;
    }

    @Override
    public void onClick(View v) {
        // The cast requires that this listener is attached only to TextViews.
        activity.showTimePicker(timeView.getText().toString(), "", (TextView) v, endTimeView);
    }
}
