/*
 * Confirm-dialog listener: confirming closes the fragment's input dialog and then sends the order
 * at the row index captured when the listener was built, and cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class BaseLtOrderItemConfirmListener implements ConfirmDialogListener {

    final BaseLtOrderFragment baseLtOrderFragment;
    /**
     * Fixed at construction, unlike the commission callback, which reads the fragment's position
     * only when its reply arrives.
     */
    final int position;

    BaseLtOrderItemConfirmListener(BaseLtOrderFragment baseLtOrderFragment, int position) {
        this.baseLtOrderFragment = baseLtOrderFragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String input, String extra, boolean disappear) {
        baseLtOrderFragment.inputDialog.dismissDialog();
        baseLtOrderFragment.sendOrder(position);
    }

    @Override
    public void cancel() {
    }
}
