/*
 * Writes a picked hour and minute into endText as hour:minute and then clears the activity's
 * timePicker.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.TextView;

/**
 * AddAllSaleActivity 时间选择结果回调
 */
class SaleTimePickedCallback implements c.a.a.b.q.a_2 {
    private final AddAllSaleActivity activity;
    private final String originalValue;
    private final TextView startText;
    private final TextView endText;

    SaleTimePickedCallback(AddAllSaleActivity activity, String originalValue, TextView startText, TextView endText) {
        this.activity = activity;
        this.originalValue = originalValue;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    public void a(String hour, String minute) {
        if (originalValue.equals("")) {
            // With an empty originalValue, the times are compared as numbers with the colon
            // removed. Start 22:30 (2230) against a pick of 23 and 15 (2315) gives 2230 <= 2315,
            // so startText becomes 23:59. Non-numeric start text makes Integer.valueOf throw.
            if (Integer.valueOf(startText.getText().toString().replace(":", "")) <= Integer.valueOf(hour + minute)) {
                startText.setText("23:59");
            }
        }
        endText.setText(hour + ":" + minute);
        activity.timePicker = null;
    }
}
