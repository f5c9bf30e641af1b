/*
 * Item-click handler for LoginAccountChooseActivity's account list. It builds a User from the
 * picked account's uid and login account plus the activity's stored password. It posts that as
 * JSON to the confirm-login URL and leaves the reply to LoginSuccessCallback.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.constants.ApiUrls;

class LoginAccountItemClickListener implements AdapterView.OnItemClickListener {
    final LoginAccountChooseActivity activity;

    LoginAccountItemClickListener(LoginAccountChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        User account = activity.users.get(position);
        // A fresh User carries only these three fields for the request, while the full account
        // object goes to the callback.
        User user = new User();
        user.setUid(account.getUid());
        user.setLoginAccount(account.getLoginAccount());
        user.setPass(activity.pass);
        String json = JSON.toJSONString(user);
        activity.model.requestPostJson(activity, ApiUrls.AccountApi.confirmAccountLoginUrl, json, new LoginSuccessCallback(this, account));
    }
}
