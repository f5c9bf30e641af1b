/*
 * Reacts to the prompt shown by WifiPromptTimer, reaching the activity through timer.activity.
 * Confirm closes the dialog and cancels setWifiTimer if it is set, without calling exit. Cancel
 * also cancels the timer and then calls exit.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class WifiPromptListener implements ConfirmDialogListener {
    final WifiPromptTimer timer;
    WifiPromptListener(WifiPromptTimer wifiPromptTimer) {
        timer = wifiPromptTimer;
    }

    @Override
    public void onConfirm(String firstValue, String secondValue, boolean isChecked) {
        timer.activity.inputDialog.dismissDialog();
        if (timer.activity.setWifiTimer!=null){
            timer.activity.setWifiTimer.cancel();
        }
    }

    @Override
    public void cancel() {
        if (timer.activity.setWifiTimer!=null){
            timer.activity.setWifiTimer.cancel();
        }
        timer.activity.exit();
    }
}
