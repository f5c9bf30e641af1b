/*
 * Closes the fragment's input dialog on confirm and applies the fragment's stored commissionValue
 * through modifyCommission, ignoring the key, value and mode the dialog passes in; cancel does
 * nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class LtNoPushOrderDialogListener implements ConfirmDialogListener{
    final LtNoPushOrderFragment fragment;

    LtNoPushOrderDialogListener(LtNoPushOrderFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String key, String value, boolean multiMode) {
        fragment.inputDialog.dismissDialog();
        fragment.modifyCommission(fragment.commissionValue);
    }

    @Override
    public void cancel() {
    }
}
