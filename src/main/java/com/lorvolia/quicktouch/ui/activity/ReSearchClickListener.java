/*
 * Turns a click on the Bluetooth device screen into a call to BluetoothDeviceActivity.reSearch().
 * The ButterKnife DebouncingOnClickListener base suppresses rapid repeat clicks, so one burst of
 * taps starts one search.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReSearchClickListener extends DebouncingOnClickListener {
    final BluetoothDeviceActivity_ViewBinding binding;
    final BluetoothDeviceActivity activity;

    ReSearchClickListener(BluetoothDeviceActivity_ViewBinding bluetoothDeviceActivity_ViewBinding, BluetoothDeviceActivity bluetoothDeviceActivity) {
        this.binding = bluetoothDeviceActivity_ViewBinding;
        this.activity = bluetoothDeviceActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.reSearch();
    }
}
