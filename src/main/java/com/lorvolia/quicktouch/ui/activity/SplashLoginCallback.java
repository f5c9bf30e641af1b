/*
 * Handles the result of the splash screen's login request. On success it stores the returned user,
 * keeping the password already held in memory, and opens a screen chosen by role. On error it logs
 * out, clears the tracked activities and opens the login screen. The splash activity finishes on
 * both paths.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

class SplashLoginCallback implements RequestCallback {
    final SplashActivity activity;

    SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // com.lorvolia.quicktouch.listener.RequestCallback
    public void onSuccess(String response) {
        User user = JSON.parseObject(response, User.class);
        // The parsed user replaces MyApplication.user, so the password is copied from the old
        // object first; MyApplication.user must be non-null at this point.
        user.setPass(MyApplication.user.getPass());
        MyApplication.user = user;
        String userString = JSON.toJSONString(MyApplication.user);
        // The merged user is saved as JSON under the key userdata.
        UserPrefs.getInstance().putString("userdata", userString);
        // An empty or missing role counts as a failed login: prefs are cleared and the login
        // screen opens.
        if (!TextUtils.isEmpty(MyApplication.user.getRole())) {
            // One fixed role string opens the take-out order screen; any other role opens
            // MainActivity.
            if (MyApplication.user.getRole().equals("外卖配送员")) {
                this.activity.startActivity(new Intent(this.activity, TakeOutOrderActivity.class));
            } else {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            }
        } else {
            ToastUtils.showToast(this.activity, "用户角色获取失败，重新登录");
            UserPrefs.getInstance().logout();
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        }
        this.activity.finish();
    }

    @Override // com.lorvolia.quicktouch.listener.RequestCallback
    public void onError(String error) {
        ToastUtils.showToast("登录异常，请重新登录");
        UserPrefs.getInstance().logout();
        // Unlike the success path, the error path also clears the app's tracked activities before
        // opening login.
        MyApplication.instance.clearActivities();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        this.activity.finish();
    }
}
