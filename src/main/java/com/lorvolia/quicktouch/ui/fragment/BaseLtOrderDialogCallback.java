/*
 * On confirm it dismisses fragment.inputDialog before calling switchSendMode, so the dialog is
 * closed when the switch starts; cancel is a no-op.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class BaseLtOrderDialogCallback implements ConfirmDialogListener {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderDialogCallback(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String text1, String text2, boolean hasSelect) {
        this.fragment.inputDialog.dismissDialog();
        this.fragment.switchSendMode();
    }
}
