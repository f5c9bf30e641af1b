/*
 * Handles a tap on a found device: it shows loading, stops the running search, records the
 * device's a() value as the activity's address and passes that address to searcher.c.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.AdapterView;

class DeviceSearchItemClickListener implements AdapterView.OnItemClickListener {
    final DeviceSearchActivity deviceSearchActivity;

    DeviceSearchItemClickListener(DeviceSearchActivity deviceSearchActivity) {
        this.deviceSearchActivity = deviceSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapView, View view, int position, long id) {
        deviceSearchActivity.showLoading();
        deviceSearchActivity.stopSearch();
        // position indexes devices directly, so the list must match the rows the adapter shows.
        deviceSearchActivity.address = deviceSearchActivity.devices.get(position).a();
        deviceSearchActivity.searcher.c(deviceSearchActivity.address);
    }
}
