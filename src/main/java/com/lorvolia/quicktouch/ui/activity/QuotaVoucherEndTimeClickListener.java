/*
 * Sends a click on its bound view to QuotaVoucherActivity.chooseEndTime. ButterKnife's debouncing
 * base class drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuotaVoucherEndTimeClickListener extends DebouncingOnClickListener {
    private final QuotaVoucherActivity_ViewBinding binding;
    private final QuotaVoucherActivity activity;

    QuotaVoucherEndTimeClickListener(QuotaVoucherActivity_ViewBinding binding, QuotaVoucherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.chooseEndTime();
    }
}
