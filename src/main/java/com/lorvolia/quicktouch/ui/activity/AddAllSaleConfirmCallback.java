/*
 * Confirmation-dialog callback for AddAllSaleActivity. On confirm it closes the activity's input
 * dialog and then calls sendUpdate. The price, notice and check arguments are ignored, and cancel
 * does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class AddAllSaleConfirmCallback implements ConfirmDialogListener {
    private final AddAllSaleActivity activity;

    AddAllSaleConfirmCallback(AddAllSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String price, String notice, boolean check) {
        activity.inputDialog.dismissDialog();
        activity.sendUpdate();
    }
}
