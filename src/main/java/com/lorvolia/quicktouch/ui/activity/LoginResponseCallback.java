/*
 * Handles the login request's reply, and errors are only toasted. On success the parsed user list
 * picks the route. A single user becomes the session user, is saved to UserPrefs and the
 * saved-account table, and opens the screen for its role. Any other count goes to
 * LoginAccountChooseActivity, and the login screen finishes after either path.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

import java.io.Serializable;
import java.util.List;

class LoginResponseCallback implements RequestCallback {
    private final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onSuccess(String data) {
        // data must be a JSON array of User. An empty array has size 0, so it takes the chooser
        // branch with an empty list.
        List<User> users = JSON.parseArray(data, User.class);
        if (users.size() == 1) {
            User user = users.get(0);
            MyApplication.user = user;
            // The password typed on this screen is set before serializing, so the stored userdata
            // includes it.
            MyApplication.user.setPass(activity.password);
            MyApplication.key = user.getSafeKey();
            String userData = JSON.toJSONString(MyApplication.user);
            UserPrefs.getInstance().putString("userdata", userData);
            UserPrefs.getInstance().putBoolean("isLogin", true);
            UserPrefs.getInstance().putString("phone", activity.phoneNumber);
            UserPrefs.getInstance().putString("loginPass", activity.password);
            // Replace the stored entry of this account, if there is one
            boolean isEqual = false;
            if (activity.accounts.size() > 0) {
                for (int i = 0; i < activity.accounts.size(); i++) {
                    // Entries with a uid match on uid; entries without one match on phone number
                    // plus user name. The first match is deleted by id and saved again with the
                    // current business name and uid.
                    if (!TextUtils.isEmpty(activity.accounts.get(i).getUid())) {
                        if (activity.accounts.get(i).getUid().equals(user.getUid())) {
                            isEqual = true;
                            OrderDbManager.getInstance().deleteAccount(activity.accounts.get(i).getId());
                            activity.saveAccount(MyApplication.user.getBusinessName(), user.getUid());
                            break;
                        }
                    } else {
                        if (activity.accounts.get(i).getTel().equals(activity.phoneNumber)
                                && activity.accounts.get(i).getName().equals(user.getUserName())) {
                            isEqual = true;
                            OrderDbManager.getInstance().deleteAccount(activity.accounts.get(i).getId());
                            activity.saveAccount(MyApplication.user.getBusinessName(), user.getUid());
                            break;
                        }
                    }
                }
            }
            // With no match the account is added as a new saved entry.
            if (!isEqual) {
                activity.saveAccount(MyApplication.user.getBusinessName(), user.getUid());
            }
            // A role of exactly 外卖配送员 opens TakeOutOrderActivity; any other role opens
            // MainActivity.
            if (user.getRole().equals("外卖配送员")) {
                activity.startActivity(new Intent(activity, TakeOutOrderActivity.class));
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } else {
            Intent intent = new Intent(activity, LoginAccountChooseActivity.class);
            // The whole list and the typed password go to the chooser, which posts the password
            // with the account the user picks.
            intent.putExtra("accounts", (Serializable) users);
            intent.putExtra("pass", activity.password);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
