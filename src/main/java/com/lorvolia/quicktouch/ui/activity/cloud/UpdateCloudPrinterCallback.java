/*
 * Request result handler for UpdateCloudPrinterActivity: errors appear as toasts; success shows
 * "operation succeeded", posts a cloud-print change event on the default EventBus, then closes the
 * activity.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class UpdateCloudPrinterCallback implements RequestCallback {
    final UpdateCloudPrinterActivity activity;

    UpdateCloudPrinterCallback(UpdateCloudPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showToast(activity, "操作成功");
        // The other update callbacks post this same event text, so a single subscriber can react
        // to every kind of cloud-printer change.
        EventMessage eventMessage = new EventMessage("quicktouch.cloud.print.change");
        EventBus.getDefault().post(eventMessage);
        activity.finish();
    }
}
