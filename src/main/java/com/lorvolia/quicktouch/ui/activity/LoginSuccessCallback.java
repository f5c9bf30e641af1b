/*
 * Handles the server reply to a login. On success it makes the chosen user the application-wide
 * current user and stores the returned key and password. It persists the session to preferences
 * and replaces or adds the matching entry in the local account store. It then opens the screen for
 * the user's role and finishes the login activity. Errors only show a toast.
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

class LoginSuccessCallback implements RequestCallback {
    /**
     * Gives access to the login activity, whose pass and accounts fields are read below.
     */
    final LoginAccountItemClickListener activityHolder;
    final User loginUser;

    LoginSuccessCallback(LoginAccountItemClickListener activityHolder, User loginUser) {
        this.activityHolder = activityHolder;
        this.loginUser = loginUser;
    }

    @Override
    public void onError(String err) {
        ToastUtils.showToast(activityHolder.activity, err);
    }

    @Override
    public void onSuccess(String data) {
        // loginUser itself becomes the global user, so the setters that follow also change
        // loginUser.
        MyApplication.user = loginUser;
        // The whole reply body is taken as the safe key and then copied into MyApplication.key.
        MyApplication.user.setSafeKey(data);
        MyApplication.user.setPass(activityHolder.activity.pass);
        MyApplication.key = MyApplication.user.getSafeKey();
        String userData = JSON.toJSONString(MyApplication.user);
        // The session persisted to preferences is the full user as JSON, the login flag, the login
        // account and the password.
        UserPrefs.getInstance().putString("userdata", userData);
        UserPrefs.getInstance().putBoolean("isLogin", true);
        UserPrefs.getInstance().putString("phone", MyApplication.user.getLoginAccount());
        UserPrefs.getInstance().putString("loginPass", activityHolder.activity.pass);

        // had records whether a stored account matched. A match is deleted and saved again, so the
        // stored copy carries the new key and password.
        boolean had = false;
        if (activityHolder.activity.accounts.size() > 0) {
            for (int i = 0; i < activityHolder.activity.accounts.size(); i++) {
                // Stored accounts that have a uid are matched by uid alone, and the loop stops at
                // the first match.
                if (!TextUtils.isEmpty(activityHolder.activity.accounts.get(i).getUid())) {
                    if (activityHolder.activity.accounts.get(i).getUid().equals(loginUser.getUid())) {
                        had = true;
                        OrderDbManager.getInstance().deleteAccount(activityHolder.activity.accounts.get(i).getId());
                        activityHolder.activity.saveAccount(MyApplication.user);
                        break;
                    }
                } else {
                    // Accounts without a uid must match on both phone and user name. For example,
                    // an entry with an empty uid, tel equal to the login account and the same name
                    // counts as this user.
                    if (activityHolder.activity.accounts.get(i).getTel().equals(loginUser.getLoginAccount()) && activityHolder.activity.accounts.get(i).getName().equals(loginUser.getUserName())) {
                        had = true;
                        OrderDbManager.getInstance().deleteAccount(activityHolder.activity.accounts.get(i).getId());
                        activityHolder.activity.saveAccount(MyApplication.user);
                        break;
                    }
                }
            }
        }
        // When there is no match, including when the account list is empty, the user is saved as a
        // new account.
        if (!had) {
            activityHolder.activity.saveAccount(MyApplication.user);
        }
        // The fixed delivery-staff role string opens TakeOutOrderActivity, and every other role
        // opens MainActivity. getRole must not be null here.
        if (loginUser.getRole().equals("外卖配送员")) {
            activityHolder.activity.startActivity(new Intent(activityHolder.activity, TakeOutOrderActivity.class));
        } else {
            activityHolder.activity.startActivity(new Intent(activityHolder.activity, MainActivity.class));
        }
        // Finishing removes the login screen, so pressing Back from the next screen does not
        // return to it.
        activityHolder.activity.finish();
    }
}
