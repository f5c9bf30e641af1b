/*
 * Confirm handler tied to one list position. On confirm it closes the input dialog, marks that
 * position as selected and asks the activity to delete the selected message. Cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class LeaveMessagePageConfirmListener implements ConfirmDialogListener {
    final LeaveMessageActivity activity;
    final int page;

    LeaveMessagePageConfirmListener(LeaveMessageActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onConfirm(String content, String method, boolean isLeft) {
        activity.inputDialog.dismissDialog();
        // The position is stored on the activity before the delete call is made.
        activity.selectedPosition = page;
        activity.deleteSelectedMessage();
    }

    @Override
    public void cancel() {
    }
}
