/*
 * Joins the year, month and day strings it receives with hyphens, shows the result in endTime and
 * keeps a copy in extraText.
 */
package com.lorvolia.quicktouch.ui.activity;

import c.a.a.b.d_2;

class QuotaVoucherEndDateListener implements d_2.c_2 {
    private final QuotaVoucherActivity activity;

    QuotaVoucherEndDateListener(QuotaVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String year, String month, String day) {
        // stringBuffer and extraText are shared with the start-date listener, so the buffer is
        // reset before each use.
        activity.stringBuffer.setLength(0);
        activity.stringBuffer.append(year).append("-").append(month).append("-")
                .append(day);
        activity.extraText = activity.stringBuffer.toString();
        activity.endTime.setText(activity.extraText);
    }
}
