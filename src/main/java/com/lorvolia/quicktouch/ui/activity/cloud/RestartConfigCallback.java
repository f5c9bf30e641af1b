/*
 * Confirm handler that closes CloudPrinterActivity's current input dialog and then opens the menu
 * through showMenu; cancel takes no action.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class RestartConfigCallback implements ConfirmDialogListener {
    final CloudPrinterActivity cloudPrinterActivity;

    RestartConfigCallback(CloudPrinterActivity cloudPrinterActivity) {
        this.cloudPrinterActivity = cloudPrinterActivity;
    }

    @Override
    public void onConfirm(String text, String extra, boolean checked) {
        cloudPrinterActivity.inputDialog.dismissDialog();
        cloudPrinterActivity.showMenu();
    }

    @Override
    public void cancel() {

    }
}
