/*
 * Confirm callback for a rank fragment's input dialog. On confirm it closes the fragment's input
 * dialog and opens the file for the subtitle captured at construction, ignoring both typed values
 * and the checkbox; cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class BaseRankConfirmListener implements ConfirmDialogListener {
    final BaseRankFragment fragment;
    final String subTitle;

    BaseRankConfirmListener(final BaseRankFragment fragment, final String subTitle) {
        this.fragment = fragment;
        this.subTitle = subTitle;
    }

    @Override
    public void onConfirm(final String firstValue, final String secondValue, final boolean checked) {
        this.fragment.inputDialog.dismissDialog();
        this.fragment.openFile(this.subTitle);
    }

    @Override
    public void cancel() {
    }
}
