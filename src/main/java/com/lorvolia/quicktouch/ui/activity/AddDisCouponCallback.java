/*
 * Handles the outcome of the coupon-adding request for the screen it holds. An error shows the
 * server message as a toast. Success shows a confirmation toast, reports RESULT_OK to the caller
 * and closes the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class AddDisCouponCallback implements RequestCallback {
    final AddDisCouponActivity activity;

    AddDisCouponCallback(final AddDisCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showToast(activity, "提交成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
