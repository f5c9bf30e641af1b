/*
 * Confirm handler that closes the activity's dialog and then calls updateVoucher. The confirm
 * arguments are ignored and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class QuotaVoucherReloadListener implements ConfirmDialogListener {
    final QuotaVoucherActivity activity;

    QuotaVoucherReloadListener(QuotaVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content, String method, boolean isLeft) {
        activity.dialog.dismissDialog();
        activity.updateVoucher();
    }

    @Override
    public void cancel() {

    }
}
