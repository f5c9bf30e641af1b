/*
 * Runs when a device search ends: it stops the search on DeviceSearchActivity, then switches the
 * screen by the size of the activity's devices list.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

class DeviceSearchCheckTask implements Runnable {
    final DeviceSearchActivity deviceSearchActivity;

    DeviceSearchCheckTask(DeviceSearchActivity deviceSearchActivity) {
        this.deviceSearchActivity = deviceSearchActivity;
    }

    @Override
    public void run() {
        deviceSearchActivity.stopSearch();
        // With at least one device the list stays and the loading view gives way to the refresh
        // button; with none, the header and scroll list are hidden behind llNoDevice.
        if (deviceSearchActivity.devices.size() > 0) {
            deviceSearchActivity.rlLoading.setVisibility(View.GONE);
            deviceSearchActivity.btnRefresh.setVisibility(View.VISIBLE);
        } else {
            deviceSearchActivity.top_tv.setVisibility(View.GONE);
            deviceSearchActivity.scrollView.setVisibility(View.GONE);
            deviceSearchActivity.llNoDevice.setVisibility(View.VISIBLE);
        }
    }
}
