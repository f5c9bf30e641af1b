/*
 * Handles the voucher submit result. Success shows a 提交成功 toast, sets RESULT_OK and finishes, so
 * the starting screen receives an OK result. An error shows the returned message and leaves the
 * screen open.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class AddFrVoucherSubmitCallback implements RequestCallback {
    final AddFrVoucherActivity activity;

    AddFrVoucherSubmitCallback(AddFrVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showToast(activity, "提交成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
