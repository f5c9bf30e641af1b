/*
 * Handles the result of an unbind request for CloudPrinterActivity: an error message is shown as a
 * toast as received, while success passes a fixed "unbind succeeded" text to unBindSuccess and
 * ignores the response body.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class UnbindCallback implements RequestCallback {
    final CloudPrinterActivity cloudPrinterActivity;

    UnbindCallback(CloudPrinterActivity cloudPrinterActivity) {
        this.cloudPrinterActivity = cloudPrinterActivity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(cloudPrinterActivity, message);
    }

    @Override
    public void onSuccess(String result) {
        cloudPrinterActivity.unBindSuccess("解绑成功");
    }
}
