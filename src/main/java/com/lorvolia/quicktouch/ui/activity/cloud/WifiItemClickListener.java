/*
 * Item click listener for the Wi-Fi list in WifiConfigActivity: the row position selects the entry
 * in deviceList, and the password dialog opens for it.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.AdapterView;

import com.sunmi.cloudprinter.a.b_2;

class WifiItemClickListener implements AdapterView.OnItemClickListener {

    final WifiConfigActivity activity;

    WifiItemClickListener(WifiConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapView, View view, int position, long id) {
        // position must be valid for deviceList, so the list has to match the rows shown.
        b_2 device = activity.deviceList.get(position);
        activity.showPasswordDialog(device);
    }
}
