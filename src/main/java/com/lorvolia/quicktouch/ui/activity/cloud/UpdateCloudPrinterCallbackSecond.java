/*
 * Second result handler for UpdateCloudPrinterActivity, behaving like UpdateCloudPrinterCallback:
 * a toast for errors, and on success a toast, the shared cloud-print change event on EventBus and
 * finishing the activity.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class UpdateCloudPrinterCallbackSecond implements RequestCallback {
    final UpdateCloudPrinterActivity activity;

    UpdateCloudPrinterCallbackSecond(UpdateCloudPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showToast(activity, "操作成功");
        EventBus.getDefault().post(new EventMessage("quicktouch.cloud.print.change"));
        activity.finish();
    }
}
