/*
 * Handles a tap on a saved login account in SwitchLoginAccountActivity. If the tapped account
 * differs from MyApplication.user, its uid, phone and password are packed into a User, serialized
 * to JSON with fastjson and posted to the switch-account endpoint, and LoginCallback receives the
 * reply. Tapping the current account just closes the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.mvp.model.BaseModel;

class SwitchAccountItemClickListener implements AdapterView.OnItemClickListener {

  final SwitchLoginAccountActivity activity;

  SwitchAccountItemClickListener(SwitchLoginAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int selectedPosition, long id) {
    // The adapter position indexes activity.accounts directly, so the rows shown must match that
    // list one to one.
    LoginAccount selectedLoginAccount = activity.accounts.get(selectedPosition);
    // an account with a uid is compared by uid, otherwise by phone number and business name
    if (!TextUtils.isEmpty(selectedLoginAccount.getUid())
            ? !selectedLoginAccount.getUid().equals(MyApplication.user.getUid())
            : (!selectedLoginAccount.getTel().equals(MyApplication.user.getLoginAccount())
                    || !selectedLoginAccount.getName().equals(MyApplication.user.getBusinessName()))) {
      User dataObj = new User();
      dataObj.setUid(selectedLoginAccount.getUid());
      dataObj.setLoginAccount(selectedLoginAccount.getTel());
      dataObj.setPass(selectedLoginAccount.getPass());
      String requestParams = JSON.toJSONString(dataObj);
      BaseModel model = new BaseModel();
      // LoginCallback is given this listener, the chosen account and its position.
      model.requestPostJson(activity, ApiUrls.AccountApi.switchAccountUrl, requestParams, new LoginCallback(this, selectedLoginAccount, selectedPosition));
    } else {
      activity.finish();
    }

  }
}
