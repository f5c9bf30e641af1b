/*
 * Opens AddAllSaleActivity's time picker for the clicked start TextView. It passes startText's
 * current text, an empty string where the range listeners pass endText's text, and endText itself
 * as the last argument.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

/**
 * AddAllSaleActivity 开始时间点击监听器，弹出时间选择
 */
class SaleStartClickListener implements View.OnClickListener {
    private final AddAllSaleActivity activity;
    private final TextView startText;
    private final TextView endText;

    SaleStartClickListener(AddAllSaleActivity activity, TextView startText, TextView endText) {
        this.activity = activity;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    public void onClick(View view) {
        activity.showTimePicker(startText.getText().toString(), "", (TextView) view, endText);
    }
}
