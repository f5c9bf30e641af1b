/*
 * Confirm handler for choosing one device in CloudPrinterActivity; the chosen index is fixed when
 * the handler is built.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class DeviceSelectCallback implements ConfirmDialogListener {
    final CloudPrinterActivity cloudPrinterActivity;
    final int index;

    DeviceSelectCallback(CloudPrinterActivity cloudPrinterActivity, int index) {
        this.cloudPrinterActivity = cloudPrinterActivity;
        this.index = index;
    }

    @Override
    public void onConfirm(String text, String extra, boolean checked) {
        this.cloudPrinterActivity.inputDialog.dismissDialog();
        // selectedIndex is set before showPasswordDialog, so it is already in place when the
        // password step runs.
        cloudPrinterActivity.selectedIndex = index;
        cloudPrinterActivity.showPasswordDialog();
    }

    @Override
    public void cancel() {

    }
}
