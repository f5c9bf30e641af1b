/*
 * Countdown that, once finished, clears activity.setWifiTimer, hides the loading view and shows
 * the config_wifi_not_response prompt, whose buttons are handled by WifiPromptListener.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.os.CountDownTimer;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.CustomInputDialog;

class WifiPromptTimer extends CountDownTimer {
    final WifiConfigActivity activity;
    /**
     * The interval comes before the duration here, the reverse of CountDownTimer: new
     * WifiPromptTimer(a, 1000, 60000) finishes after 60 s with 1 s ticks.
     */
    WifiPromptTimer(WifiConfigActivity wifiConfigActivity, long countDownInterval, long millisInFuture) {
        super( millisInFuture, countDownInterval);
        activity =wifiConfigActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Cleared first, so the null check in WifiPromptListener skips cancelling a timer that has
        // already finished.
        activity.setWifiTimer = null;
        activity.dismissLoading();
        activity.inputDialog = new CustomInputDialog(activity, new WifiPromptListener(this));
        activity.inputDialog.hideAllViews();
        activity.inputDialog.showWithValues("提示", activity.getResources().getString(R.string.config_wifi_not_response), "", "", false);
    }
}
