/*
 * Confirm handler whose only action is to close the activity's dialog. The confirm arguments are
 * ignored and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class QuotaVoucherConfirmListener implements ConfirmDialogListener {
    final QuotaVoucherActivity activity;

    QuotaVoucherConfirmListener(QuotaVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content, String method, boolean isLeft) {
        activity.dialog.dismissDialog();
    }

    @Override
    public void cancel() {

    }
}
