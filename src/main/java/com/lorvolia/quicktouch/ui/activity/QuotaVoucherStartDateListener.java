/*
 * Joins the year, month and day strings it receives with hyphens, shows the result in startTime
 * and keeps a copy in extraText.
 */
package com.lorvolia.quicktouch.ui.activity;

import c.a.a.b.d_2;

class QuotaVoucherStartDateListener implements d_2.c_2 {
    private final QuotaVoucherActivity activity;

    QuotaVoucherStartDateListener(QuotaVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String year, String month, String day) {
        // stringBuffer and extraText are shared with the end-date listener, so the buffer is reset
        // before each use.
        activity.stringBuffer.setLength(0);
        activity.stringBuffer.append(year).append("-").append(month).append("-")
                .append(day);
        activity.extraText = activity.stringBuffer.toString();
        activity.startTime.setText(activity.extraText);
    }
}
