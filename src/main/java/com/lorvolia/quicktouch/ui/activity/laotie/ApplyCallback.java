/*
 * Receives the result of the join application sent by ApplyLaotieActivity.submitApply. On success
 * it broadcasts status 1 and closes the form; on error it only toasts the message, so the form
 * stays open for another try.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class ApplyCallback implements RequestCallback {
    final ApplyLaotieActivity activity;

    ApplyCallback(ApplyLaotieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(String response) {
        ToastUtils.showToast("申请成功，待审核");
        // Status 1 on this event key matches the submitted, awaiting-review state that
        // ApplyLaotieResultActivity shows and also posts.
        EventBus.getDefault().post(new EventMessage("quicktouch.lt.status.change", 1));
        activity.finish();
    }
}
