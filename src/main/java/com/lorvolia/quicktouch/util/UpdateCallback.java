/*
 * Handles the update-check HTTP reply. A failure message is shown as a toast. A successful body is
 * parsed as JSON and either opens a download confirmation dialog or, when asked, reports that the
 * app is current.
 */
package com.lorvolia.quicktouch.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.view.ConfirmDialog;

class UpdateCallback extends HttpCallback.StringCallback {
    final Activity activity;
    final boolean showIfLatest;
    final UpdateChecker owner;

    UpdateCallback(UpdateChecker owner, Activity activity, boolean showIfLatest)
    {
        this.owner = owner;
        this.activity = activity;
        this.showIfLatest = showIfLatest;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onResponse(String response)
    {
        JSONObject result = JSON.parseObject(response);
        // Expects a JSON object with an update string. "YES" and "yes" both open the dialog, which
        // is built from new_version, update_log and apk_file_url.
        if (result.getString("update").toLowerCase().equals("yes")) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
            builder.setTitle("是否下载最新版本：" + result.getString("new_version"));
            builder.setMessage(result.getString("update_log"));
            builder.setUrl(result.getString("apk_file_url"));
            builder.build().show();
        }
        else if (showIfLatest) {
            ToastUtils.showToast(activity, "已是最新版本");
        }
    }
}
