/*
 * Routes the push request's outcome for AddPushFoodActivity. The raw success body goes to
 * showChartDialog, and an error message is shown as a toast.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * AddPushFoodActivity 推送响应回调
 */
class AddPushFoodResponseCallback implements RequestCallback {
    private final AddPushFoodActivity activity;

    AddPushFoodResponseCallback(AddPushFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.showChartDialog(result);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
