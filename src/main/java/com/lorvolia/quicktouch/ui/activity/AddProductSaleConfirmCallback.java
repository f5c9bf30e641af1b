/*
 * Confirmation-dialog callback for AddProductSaleActivity. On confirm it closes the activity's
 * dialog and then calls updateSaleFood. The price, notice and check arguments are ignored, and
 * cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class AddProductSaleConfirmCallback implements ConfirmDialogListener {
    private final AddProductSaleActivity activity;

    AddProductSaleConfirmCallback(AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String price, String notice, boolean check) {
        activity.dialog.dismissDialog();
        activity.updateSaleFood();
    }
}
