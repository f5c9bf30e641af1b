/*
 * Handles the confirm button of a dialog on WifiConfigActivity. It closes activity.inputDialog,
 * calls presenter2.a with the activity's address only when presenter2 is set, and then calls exit
 * in every case; cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class WifiConfigPasswordListener implements ConfirmDialogListener {
   final WifiConfigActivity activity;
    WifiConfigPasswordListener(WifiConfigActivity wifiConfigActivity) {
        activity = wifiConfigActivity;
    }

    @Override
    public void onConfirm(String firstValue, String secondValue,boolean isChecked) {
        activity.inputDialog.dismissDialog();
        if (activity.presenter2!=null){
            activity.presenter2.a(activity.address);
        }
        activity.exit();
      
    }

    @Override
    public void cancel() {

    }
}
