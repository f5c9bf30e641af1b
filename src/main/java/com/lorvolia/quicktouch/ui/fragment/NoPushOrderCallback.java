/*
 * Handles the confirmation dialog for one order: on confirm it closes the fragment's input dialog,
 * then calls selfDeliver for the stored position; cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class NoPushOrderCallback implements ConfirmDialogListener {
    final LtNoPushOrderFragment fragment;
    final int position;

    NoPushOrderCallback(LtNoPushOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String content, String tips, boolean noMoreTip) {
        fragment.inputDialog.dismissDialog();
        fragment.selfDeliver(position);
    }

    @Override
    public void cancel() {

    }
}
