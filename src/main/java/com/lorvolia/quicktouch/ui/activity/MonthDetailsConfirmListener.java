/*
 * Closes MonthDetailsActivity's inputDialog on confirm and opens the exported file through
 * openExportedFile with the stored tag. Cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

/**
 * MonthDetailsActivity 导出确认回调监听器
 */
class MonthDetailsConfirmListener implements ConfirmDialogListener {
    private final MonthDetailsActivity activity;
    /**
     * Passed through unchanged to openExportedFile when the user confirms.
     */
    private final String tag;

    MonthDetailsConfirmListener(MonthDetailsActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        activity.inputDialog.dismissDialog();
        activity.openExportedFile(tag);
    }
}
