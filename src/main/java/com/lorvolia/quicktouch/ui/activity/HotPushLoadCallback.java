/*
 * Parses the reply JSON into a HotPush and stores it on the activity. It then fills the title bar
 * and description and renders the HTML body in the web view. Errors only show a toast.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.HotPush;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class HotPushLoadCallback implements RequestCallback {
    final HotPushDetailsActivity activity;

    HotPushLoadCallback(HotPushDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String err) {
        ToastUtils.showToast(activity, err);
    }

    @Override
    public void onSuccess(String data) {
        activity.hotPush = JSON.parseObject(data, HotPush.class);
        activity.titleBar.setTitle(activity.hotPush.getTitle());
        activity.describtion.setText(activity.hotPush.getDescribtion());
        // A null or empty info leaves the web view untouched.
        if (!TextUtils.isEmpty(activity.hotPush.getInfo())) {
            // Each img tag gets an inline style that stretches it to full width with proportional
            // height. For example, "<img src=x>" becomes "<img style='width:100%;height:auto;'
            // src=x>".
            String html = activity.hotPush.getInfo().replace("<img", "<img style='width:100%;height:auto;'");
            activity.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
