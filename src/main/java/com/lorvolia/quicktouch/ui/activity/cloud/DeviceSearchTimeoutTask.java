/*
 * Delayed check for a device search: if the activity's found flag is still false when it runs, the
 * search error is shown with the no_high_faith string resource.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.R;

class DeviceSearchTimeoutTask implements Runnable {
    final DeviceSearchActivity deviceSearchActivity;

    DeviceSearchTimeoutTask(DeviceSearchActivity deviceSearchActivity) {
        this.deviceSearchActivity = deviceSearchActivity;
    }

    @Override
    public void run() {
        if (!deviceSearchActivity.found) {
            deviceSearchActivity.showSearchError(deviceSearchActivity.getResources().getString(R.string.no_high_faith));
        }
    }
}
