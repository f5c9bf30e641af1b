package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.receiver.BaseBlueToothReceiver;

/**
 * Restarts the device search whenever the Bluetooth state changes.
 */
class WifiBluetoothReceiver extends BaseBlueToothReceiver {
    final WifiConfigActivity activity;

    WifiBluetoothReceiver(WifiConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceChange() {
        activity.startSearch();
    }
}
