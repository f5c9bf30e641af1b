/*
 * Confirm handler for a UserInfoActivity dialog that only dismisses it. The entered content and
 * the other arguments are ignored, and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class StorePositionListener implements ConfirmDialogListener {
    final UserInfoActivity activity;

    StorePositionListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void onConfirm(String content, String password, boolean remund) {
        this.activity.dialog.dismissDialog();
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void cancel() {
    }
}
