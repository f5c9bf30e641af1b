/*
 * Handles the password-change reply for ModifyPassActivity. A body whose Code is 1 counts as
 * success: the stored user is logged out, LoginActivity is started, MyApplication.clearActivities
 * runs and this screen finishes. Any other code shows the server's Msg text, and a transport
 * failure shows the exception text.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

/**
 * ModifyPassActivity 修改密码响应回调
 */
class ModifyPassResponseCallback extends HttpCallback.StringCallback {
    private final ModifyPassActivity activity;

    ModifyPassResponseCallback(ModifyPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String exception) {
        ToastUtils.showToast(activity, exception.toString());
    }

    @Override
    public void onResponse(String response) {
        Log.i("重置密码", "重置密码返回----" + response);
        JSONObject o = JSON.parseObject(response);
        int code = o.getInteger("Code");
        // Only Code 1 counts as success; any other value, including 0, takes the Msg branch.
        if (code == 1) {
            ToastUtils.showToast(activity, "设置成功");
            UserPrefs.getInstance().logout();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            MyApplication.instance.clearActivities();
            activity.finish();
        } else {
            String msg = o.getString("Msg");
            ToastUtils.showToast(activity, msg);
        }
    }
}
