/*
 * Confirm handler that closes the activity's confirm dialog and then calls saveWmConfig. The
 * confirm arguments are ignored and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class TakeOutRefreshListener implements ConfirmDialogListener {
    final TakeOutFoodActivity activity;

    TakeOutRefreshListener(TakeOutFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content, String method, boolean isLeft) {
        activity.confirmDialog.dismissDialog();
        activity.saveWmConfig();
    }

    @Override
    public void cancel() {
    }
}
