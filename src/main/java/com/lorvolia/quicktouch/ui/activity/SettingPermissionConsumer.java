/*
 * Receives the outcome of a permission request for the settings screen. When permission is
 * refused, a toast asks the user to enable it manually in app permission management. When it is
 * granted, UpdateChecker runs its update check for that activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UpdateChecker;

import io.reactivex.functions.Consumer;

class SettingPermissionConsumer implements Consumer<Boolean> {
    final SettingActivity activity;

    SettingPermissionConsumer(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        if(!aBoolean.booleanValue()) {
            ToastUtils.showToast(activity,"请手动前往应用权限管理打开权限");
        }else{
            UpdateChecker.getInstance().checkUpdate(activity,true);
        }
    }
}
