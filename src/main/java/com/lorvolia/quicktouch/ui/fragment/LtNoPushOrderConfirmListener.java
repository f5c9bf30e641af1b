/*
 * Confirm callback that closes the fragment's input dialog and then sends a refund status for the
 * list position captured at construction. The dialog's typed values and checkbox are ignored, and
 * cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class LtNoPushOrderConfirmListener implements ConfirmDialogListener {
    final LtNoPushOrderFragment fragment;
    final int position;

    LtNoPushOrderConfirmListener(final LtNoPushOrderFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(final String firstValue, final String secondValue, final boolean checked) {
        fragment.inputDialog.dismissDialog();
        fragment.sendRefundStatus(this.position);
    }

    @Override
    public void cancel() {
    }
}
