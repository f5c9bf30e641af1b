/*
 * Confirm handler that closes the activity's dialog and then finishes the type reset screen.
 * Cancelling leaves both untouched.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class TypeResetFinishCallback implements ConfirmDialogListener {
    final TypeResetActivity activity;

    TypeResetFinishCallback(TypeResetActivity typeResetActivity) {
        activity = typeResetActivity;
    }

    @Override
    public void onConfirm(String str, String str2, boolean z) {
        this.activity.inputDialog.dismissDialog();
        this.activity.finish();
    }

    @Override
    public void cancel() {
    }
}
