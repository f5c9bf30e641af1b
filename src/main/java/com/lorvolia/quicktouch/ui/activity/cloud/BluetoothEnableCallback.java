/*
 * Handles the confirm button of the Bluetooth prompt that PermissionResultConsumer opens, and
 * reaches StartConfigPrinterActivity through that consumer; cancel has no body.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class BluetoothEnableCallback implements ConfirmDialogListener {

    final PermissionResultConsumer consumer;

    BluetoothEnableCallback(PermissionResultConsumer permissionResultConsumer) {
        consumer = permissionResultConsumer;
    }

    @Override
    public void onConfirm(String text, String extra, boolean checked) {
        consumer.activity.inputDialog.dismissDialog();
        // The dialog is dismissed first; enable() only starts switching Bluetooth on and returns
        // before the adapter is actually on.
        consumer.activity.bluetoothAdapter.enable();
    }

    @Override
    public void cancel() {

    }
}
