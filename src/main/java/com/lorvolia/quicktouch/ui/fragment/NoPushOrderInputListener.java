/*
 * Listener for an LtNoPushOrderFragment dialog. Confirming dismisses the fragment's inputDialog
 * and then calls dispatchAll, ignoring the entered values; cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class NoPushOrderInputListener implements ConfirmDialogListener {
    final LtNoPushOrderFragment fragment;

    NoPushOrderInputListener(LtNoPushOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String val, String additional, boolean primary) {
        fragment.inputDialog.dismissDialog();
        fragment.dispatchAll();
    }
}
