/*
 * Opens AddAllSaleActivity's time picker for the clicked TextView. It passes the current texts of
 * startText and endText, and null as the last argument, so no extra view is handed over.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

/**
 * AddAllSaleActivity 时间点击监听器，弹出时间选择
 */
class SaleRangeAltClickListener implements View.OnClickListener {
    private final AddAllSaleActivity activity;
    private final TextView startText;
    private final TextView endText;

    SaleRangeAltClickListener(AddAllSaleActivity activity, TextView startText, TextView endText) {
        this.activity = activity;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePicker(startText.getText().toString(), endText.getText().toString(),
                (TextView) v, null);
    }
}
