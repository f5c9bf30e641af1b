/*
 * Result handler for saving the service phone. An error shows the server's message. Success shows
 * a confirmation, updates the activity's service phone row, sets the phone on the global user and
 * stores that user as JSON under "userdata".
 */
package com.lorvolia.quicktouch.ui.activity;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

class UserInfoSaveCallback implements RequestCallback {

    final UserInfoActivity activity;
    final String phone;

    UserInfoSaveCallback(UserInfoActivity context,String phone) {
        this.activity = context;
        this.phone = phone;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showToast("修改成功");
        activity.servicePhone.setContent(phone);
        // The in-memory user is updated before it is serialized, so the stored JSON carries the
        // new phone.
        MyApplication.user.setServicePhone(phone);
        UserPrefs.getInstance().putString("userdata",JSON.toJSONString(MyApplication.user));

    }
}
