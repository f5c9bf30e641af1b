/*
 * Listens to the delete confirm dialog for one coupon. Confirming dismisses the fragment's
 * inputDialog and then calls requestDelete with the position captured at construction; cancel does
 * nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class DisCouponConfirmCallback implements ConfirmDialogListener {
    private final DisCouponFragment fragment;
    private final int position;

    DisCouponConfirmCallback(DisCouponFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String text1, String text2, boolean hasSelect) {
        this.fragment.inputDialog.dismissDialog();
        this.fragment.requestDelete(position);
    }
}
