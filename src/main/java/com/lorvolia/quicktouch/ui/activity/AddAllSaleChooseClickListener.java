/*
 * Click handler that opens AddAllSaleActivity's time picker for the tapped view, seeding it with
 * startText's current text and passing endText along.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

class AddAllSaleChooseClickListener implements View.OnClickListener {
    private final AddAllSaleActivity activity;
    private final TextView startText;
    private final TextView endText;

    AddAllSaleChooseClickListener(AddAllSaleActivity activity, TextView startText, TextView endText) {
        this.activity = activity;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes this listener is only set on a TextView; any other view throws
        // ClassCastException.
        activity.showTimePicker(startText.getText().toString(), "", (TextView) v, endText);
    }
}
