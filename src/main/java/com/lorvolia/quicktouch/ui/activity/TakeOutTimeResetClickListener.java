/*
 * Opens the activity's time picker for the tapped view, seeded with the current start and end
 * texts and no end view.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

class TakeOutTimeResetClickListener implements View.OnClickListener {
    final TakeOutFoodActivity activity;
    final TextView startTimeView;
    final TextView endTimeView;

    TakeOutTimeResetClickListener(TakeOutFoodActivity activity, TextView startTimeView, TextView endTimeView) {
        this.activity = activity;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }

    @Override
    public void onClick(View v) {
        // The cast requires that this listener is attached only to TextViews. The null last
        // argument is the only difference from the pick listener's call.
        activity.showTimePicker(startTimeView.getText().toString(), endTimeView.getText().toString(), (TextView) v, null);
    }
}
