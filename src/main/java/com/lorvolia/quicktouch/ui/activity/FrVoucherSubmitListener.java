/*
 * Turns a click on the voucher form into a call to AddFrVoucherActivity.submit(). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs, so one burst
 * of taps submits once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrVoucherSubmitListener extends DebouncingOnClickListener {
    final AddFrVoucherActivity_ViewBinding binding;
    final AddFrVoucherActivity activity;

    FrVoucherSubmitListener(AddFrVoucherActivity_ViewBinding addFrVoucherActivity_ViewBinding, AddFrVoucherActivity addFrVoucherActivity) {
        this.binding = addFrVoucherActivity_ViewBinding;
        this.activity = addFrVoucherActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.submit();
    }
}
