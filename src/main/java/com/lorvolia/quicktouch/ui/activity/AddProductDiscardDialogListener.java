/*
 * Confirm-dialog callback for AddProductActivity: confirming dismisses the activity's dialog and
 * then finishes the activity, discarding the screen, while cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class AddProductDiscardDialogListener implements ConfirmDialogListener {

  final AddProductActivity activity;

  AddProductDiscardDialogListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String name, String cardNo, boolean isPayed) {
    activity.dialog.dismissDialog();
    activity.finish();
  }

  @Override
  public void cancel() {
  }
}
