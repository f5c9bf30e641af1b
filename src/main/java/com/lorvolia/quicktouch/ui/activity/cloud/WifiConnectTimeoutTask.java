/*
 * Runs when the WiFi connection wait runs out. It hides the loading view, closes
 * activity.inputDialog only if one exists and is showing, shows the ctimeout message and then
 * calls exit.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.util.ToastUtils;

class WifiConnectTimeoutTask implements Runnable {
    final WifiConfigActivity activity;
    WifiConnectTimeoutTask(WifiConfigActivity wifiConfigActivity) {
        activity = wifiConfigActivity;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        if (activity.inputDialog!=null&&activity.inputDialog.isDialogShowing()){
            activity.inputDialog.dismissDialog();
        }
        ToastUtils.showToast(activity,activity.getString(R.string.ctimeout));
        activity. exit();
    }
}
