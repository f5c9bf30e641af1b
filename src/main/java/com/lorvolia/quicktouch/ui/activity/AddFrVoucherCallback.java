/*
 * Confirm-dialog handler for the voucher screen: confirming closes the activity's dialog and then
 * asks it to save, while cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class AddFrVoucherCallback implements ConfirmDialogListener {
    final AddFrVoucherActivity activity;


    AddFrVoucherCallback(AddFrVoucherActivity activity){
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String title, String value, boolean close) {
        activity.dialog.dismissDialog();
        activity.requestSave();
    }
}
