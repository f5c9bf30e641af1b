/*
 * Confirm handler that first closes the fragment's input dialog and then toggles auto-send; cancel
 * leaves everything unchanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class NoPushConfirmCallback implements ConfirmDialogListener {
    final LtNoPushOrderFragment fragment;

    @Override
    public void onConfirm(String input, String input2, boolean boo) {
        fragment.inputDialog.dismissDialog();
        fragment.toggleAutoSend();
    }

    @Override
    public void cancel() {

    }

    NoPushConfirmCallback(final LtNoPushOrderFragment fragment) {
        this.fragment = fragment;
    }
}
