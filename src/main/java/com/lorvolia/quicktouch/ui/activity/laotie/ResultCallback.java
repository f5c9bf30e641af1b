/*
 * Routes the application-info reply for ApplyLaotieResultActivity. Status 0 replaces the result
 * screen with the application form, and any other status goes to showStatus for display.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class ResultCallback implements RequestCallback {
    final ApplyLaotieResultActivity activity;

    ResultCallback(ApplyLaotieResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(String response) {
        final JSONObject jsonObject = JSON.parseObject(response);
        // Unboxing means a reply with no ltStatus throws here, before either branch runs.
        final int status = jsonObject.getInteger("ltStatus");
        // No application yet: open the application form instead
        if (status == 0) {
            // Starting the form and finishing the result screen means back from the form does not
            // return to an empty status page.
            activity.startActivity(new Intent(activity, ApplyLaotieActivity.class));
            activity.finish();
            return;
        }

        // Statuses 1, -1, 2 and any other value are handled in showStatus, which parses ltStatus a
        // second time.
        activity.showStatus(jsonObject);
    }
}
