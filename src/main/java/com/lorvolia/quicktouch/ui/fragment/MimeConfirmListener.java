/*
 * Confirm-dialog listener whose confirm only dismisses the fragment's input dialog; cancel has no
 * action, so either choice leaves other state unchanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class MimeConfirmListener implements ConfirmDialogListener {

    final MimeFragment mimeFragment;

    MimeConfirmListener(MimeFragment mimeFragment) {
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void onConfirm(String input, String extra, boolean disappear) {
        mimeFragment.inputDialog.dismissDialog();
    }

    @Override
    public void cancel() {

    }
}
