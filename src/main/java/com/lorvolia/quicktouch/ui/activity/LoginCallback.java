/*
 * Handles the server reply to a login started from an entry in the account-switch list. On failure
 * it shows the error and, for the two credential errors, removes that saved account from the
 * activity's list. On success it builds the global user from the JSON reply and saves the session
 * to UserPrefs. It then posts an event on the default EventBus, opens the screen for the user's
 * role and finishes the current activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class LoginCallback implements RequestCallback {
  final SwitchAccountItemClickListener outer;
  final LoginAccount account;
  final int position;

  LoginCallback(SwitchAccountItemClickListener outer, LoginAccount account, int position) {
    this.outer = outer;
    this.account = account;
    this.position = position;
  }

  @Override public void onError(String error) {
    ToastUtils.showToast(outer.activity, error);
    // Only the wrong-account-or-password and user-not-found messages remove the entry at position;
    // any other error leaves the list as it is.
    if (error.equals("账号或密码错误") || error.equals("用户不存在")) {
      outer.activity.accounts.remove(position);
      outer.activity.accountAdapter.notifyDataSetChanged();
    }
  }

  @Override public void onSuccess(String result) {
    MyApplication.user = JSON.parseObject(result, User.class);
    // The password comes from the saved account and is set before serialising, so both the stored
    // userdata and loginPass hold it.
    MyApplication.user.setPass(account.getPass());
    MyApplication.key = MyApplication.user.getSafeKey();
    String data = JSON.toJSONString(MyApplication.user);
    UserPrefs.getInstance().putString("userdata", data);
    UserPrefs.getInstance().putBoolean("isLogin", true);
    UserPrefs.getInstance().putString("phone", MyApplication.user.getLoginAccount());
    UserPrefs.getInstance().putString("loginPass", MyApplication.user.getPass());
    EventBus.getDefault().post(new EventMessage("quicktouch.user.logout"));
    // Delivery riders go to the take-out order list, and every other role goes to the main screen.
    if (MyApplication.user.getRole().equals("外卖配送员")) {
      outer.activity.startActivity(new Intent(outer.activity, TakeOutOrderActivity.class));
    } else {
      outer.activity.startActivity(new Intent(outer.activity, MainActivity.class));
    }
    outer.activity.finish();
  }
}
