/*
 * Handles the confirm dialog for AddDisCouponActivity: confirming closes the activity's dialog and
 * starts the save, and cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class DiscountCouponListener implements ConfirmDialogListener {

	final AddDisCouponActivity activity;

	DiscountCouponListener(AddDisCouponActivity activity) {
        this.activity = activity;
	}

	/**
	 * The dialog's three arguments are ignored. The dialog is dismissed before requestSave runs.
	 */
	@Override
	public void onConfirm(String s, String string, boolean b) {
        activity.dialog.dismissDialog();
        activity.requestSave();
	}

	@Override
	public void cancel() {
		//nothing
	}
}
