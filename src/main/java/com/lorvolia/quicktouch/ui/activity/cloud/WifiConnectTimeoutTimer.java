/*
 * Countdown whose ticks do nothing; when it reaches zero it calls activity.c(). The duration and
 * tick interval go to CountDownTimer in the order given.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.os.CountDownTimer;

class WifiConnectTimeoutTimer extends CountDownTimer {
    final WifiConfigActivity activity;
    WifiConnectTimeoutTimer(WifiConfigActivity wifiConfigActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = wifiConfigActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.c();
    }
}
