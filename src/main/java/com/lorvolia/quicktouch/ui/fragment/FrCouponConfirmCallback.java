/*
 * Listens to the delete confirm dialog for one coupon. Confirming dismisses the fragment's
 * inputDialog and then calls deleteCoupon with the position captured at construction; cancel does
 * nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class FrCouponConfirmCallback implements ConfirmDialogListener {
    private final FrCouponFragment fragment;
    private final int position;

    FrCouponConfirmCallback(FrCouponFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String text1, String text2, boolean hasSelect) {
        this.fragment.inputDialog.dismissDialog();
        this.fragment.deleteCoupon(position);
    }
}
