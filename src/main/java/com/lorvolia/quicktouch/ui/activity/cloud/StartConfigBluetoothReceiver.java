/*
 * Bluetooth receiver for StartConfigPrinterActivity; the callback gets no state value, so each
 * onBluetoothStateChanged call opens the device search.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.receiver.BaseBlueToothReceiver;

class StartConfigBluetoothReceiver extends BaseBlueToothReceiver {

    final StartConfigPrinterActivity activity;

    StartConfigBluetoothReceiver(StartConfigPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBluetoothStateChanged() {
        activity.openDeviceSearch();
    }

}
