package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.receiver.BaseBlueToothReceiver;

/**
 * Restarts the device search whenever Bluetooth is turned on.
 */
class WifiBluetoothReceiver extends BaseBlueToothReceiver {
    final WifiConfigActivity activity;

    WifiBluetoothReceiver(WifiConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBluetoothStateChanged() {
        activity.startSearch();
    }
}
