/*
 * Confirm-dialog listener: confirming first dismisses the fragment's input dialog and then calls
 * showDataOpenedDialog, so the new dialog follows the closed one; cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class MimeConfirmRefreshListener implements ConfirmDialogListener {

    final MimeFragment mimeFragment;

    MimeConfirmRefreshListener(MimeFragment mimeFragment) {
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void onConfirm(String input, String extra, boolean disappear) {
        mimeFragment.inputDialog.dismissDialog();
        mimeFragment.showDataOpenedDialog();
    }

    @Override
    public void cancel() {

    }
}
