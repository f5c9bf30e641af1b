/*
 * When a row in BluetoothDeviceActivity's list is tapped, stops discovery and opens
 * PrintDetailsActivity in edit mode, carrying the printer shown at that row.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final BluetoothDeviceActivity activity;

    DeviceItemClickListener(BluetoothDeviceActivity bluetoothDeviceActivity) {
        this.activity = bluetoothDeviceActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Discovery is cancelled before navigating away, so the scan does not keep running under
        // the details screen.
        this.activity.adapter.cancelDiscovery();
        Intent intent = new Intent(this.activity, (Class<?>) PrintDetailsActivity.class);
        intent.putExtra("action", "edit");
        // position indexes printers directly, so the list rows must match printers one to one and
        // in the same order.
        intent.putExtra("print", (Serializable) this.activity.printers.get(position));
        this.activity.startActivity(intent);
    }
}
