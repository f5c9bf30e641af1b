/*
 * Confirm handler for the logout dialog in SettingActivity. It clears the stored user through
 * UserPrefs, closes the dialog and reruns initData. It then posts a "quicktouch.user.logout"
 * EventBus message, starts LoginActivity and finishes the settings screen. The content, password
 * and remund arguments are ignored, and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class LogoutConfirmListener implements ConfirmDialogListener {
    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void onConfirm(String content, String password, boolean remund) {
        UserPrefs.getInstance().logout();
        this.activity.inputDialog.dismissDialog();
        this.activity.initData();
        EventBus.getDefault().post(new EventMessage("quicktouch.user.logout"));
        SettingActivity settingActivity = this.activity;
        // The intent is stored in the activity's own intent field and then started from there.
        this.activity.intent = new Intent(settingActivity, (Class<?>) LoginActivity.class);
        SettingActivity settingActivity2 = this.activity;
        settingActivity2.startActivity(settingActivity2.intent);
        this.activity.finish();
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void cancel() {
    }
}
