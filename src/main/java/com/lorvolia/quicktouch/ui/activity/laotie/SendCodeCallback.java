/*
 * Handles the reply to the SMS code request from ApplyLaotieActivity. On success it starts a
 * countdown on the getcode button; on error it only toasts the message.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.SmsCountDownTimer;
import com.lorvolia.quicktouch.util.ToastUtils;

class SendCodeCallback implements RequestCallback {
    final ApplyLaotieActivity activity;

    SendCodeCallback(ApplyLaotieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(String response) {
        ToastUtils.showToast("发送成功");
        // 60 * 1000 is 60000 ms in total with a 1000 ms step, so the timer ticks 60 times on the
        // getcode view; each success starts a new timer.
        new SmsCountDownTimer(activity.getcode, 60 * 1000, 1000).start();
    }
}
