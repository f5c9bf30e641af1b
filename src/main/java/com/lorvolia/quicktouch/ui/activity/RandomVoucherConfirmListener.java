/*
 * Closes RandomVoucherActivity's dialog and runs updateVoucher when the user confirms. On cancel,
 * this listener touches neither the dialog nor the voucher.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

/**
 * RandomVoucherActivity 代金券确认回调监听器
 */
class RandomVoucherConfirmListener implements ConfirmDialogListener {
    private final RandomVoucherActivity activity;

    RandomVoucherConfirmListener(RandomVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        activity.dialog.dismissDialog();
        activity.updateVoucher();
    }
}
