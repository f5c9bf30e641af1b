/*
 * Confirming the food-sale input dialog closes it and invalidates the activity's current
 * selection; the entered strings are not read, and cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class FoodSaleCallback implements ConfirmDialogListener {
  final FoodSaleActivity activity;

  FoodSaleCallback(FoodSaleActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm(String origin, String enter, boolean check) {
    activity.inputDialog.dismissDialog();
    activity.invalidateSelected();
  }

  @Override
  public void cancel() {

  }
}
