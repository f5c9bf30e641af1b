package com.lorvolia.quicktouch.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for BluetoothAdapter.ACTION_STATE_CHANGED; subclasses are told when Bluetooth has been
 * turned on, so a screen waiting for it can go on.
 */
public abstract class BaseBlueToothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only a switch to STATE_ON reaches subclasses; turning off, turning on, and a missing
        // state (read as ERROR) are ignored.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            onBluetoothStateChanged();
        }
    }

    /**
     * Called on the main thread from onReceive, once each time Bluetooth reports it is on.
     */
    public abstract void onBluetoothStateChanged();
}
