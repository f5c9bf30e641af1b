/*
 * Confirm handler for the service-phone dialog in UserInfoActivity. It closes the dialog and then
 * passes the entered text unchanged to updateServicePhone. The number and flag arguments are
 * ignored, and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class ServicePhoneSaveListener implements ConfirmDialogListener {
    final UserInfoActivity activity;

    ServicePhoneSaveListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void onConfirm(String content, String number, boolean isOk) {
        this.activity.dialog.dismissDialog();
        this.activity.updateServicePhone(content);
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void cancel() {
    }
}
