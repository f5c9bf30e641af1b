/*
 * Handles the string result of a feedback submission for a FeedBackActivity. A failure shows the
 * error text as a toast. Success shows a fixed confirmation toast and then closes the activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class FeedBackResponseCallback extends HttpCallback.StringCallback {
    final FeedBackActivity activity;

    FeedBackResponseCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.showToast(activity, errMsg.toString());
    }

    @Override
    public void onResponse(String result) {
        ToastUtils.showToast(activity, "提交成功");
        activity.finish();
    }
}
