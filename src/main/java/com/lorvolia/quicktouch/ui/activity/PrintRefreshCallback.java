/*
 * On confirm, closes PrintActivity's input dialog and then opens its switch popup; cancelling does
 * nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class PrintRefreshCallback implements ConfirmDialogListener{
final PrintActivity activity;

  PrintRefreshCallback(PrintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String password, String key, boolean status) {
    activity.inputDialog.dismissDialog();
                activity. showSwitchPopup();
  }

  @Override
  public void cancel() {
    
  }
}
