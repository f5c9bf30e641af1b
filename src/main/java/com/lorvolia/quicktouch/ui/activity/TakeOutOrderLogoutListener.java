/*
 * On logout confirmation from TakeOutOrderActivity, clears the stored user session and closes the
 * dialog. It then posts a quicktouch.user.logout EventMessage on the default EventBus, opens
 * LoginActivity and finishes this screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * TakeOutOrderActivity 注销确认监听器
 */
class TakeOutOrderLogoutListener implements ConfirmDialogListener {
    private final TakeOutOrderActivity activity;

    TakeOutOrderLogoutListener(TakeOutOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        // logout runs before the event is posted, so subscribers handling it see the result of
        // logout.
        UserPrefs.getInstance().logout();
        activity.logoutDialog.dismissDialog();
        EventBus.getDefault().post(new EventMessage("quicktouch.user.logout"));
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
