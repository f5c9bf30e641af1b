/*
 * Answers a confirm dialog of WifiConfigActivity: confirming closes the dialog and calls enable on
 * the activity's bluetoothAdapter, while cancelling finishes the activity.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class WifiBluetoothEnableCallback implements ConfirmDialogListener {
    final WifiConfigActivity activity;

    WifiBluetoothEnableCallback(WifiConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text, String content, boolean type) {
        activity.inputDialog.dismissDialog();
        activity.bluetoothAdapter.enable();
    }

    @Override
    public void cancel() {
        activity.finish();
    }
}
