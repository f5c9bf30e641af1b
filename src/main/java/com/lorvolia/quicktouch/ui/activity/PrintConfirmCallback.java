/*
 * Once the confirm dialog is accepted, closes it, records the chosen row on PrintActivity and
 * moves on to the password dialog.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class PrintConfirmCallback implements ConfirmDialogListener{
final PrintActivity activity;
final int position;

  PrintConfirmCallback(PrintActivity activity, int position) {
    this.activity = activity;
    this.position=position;
  }

  @Override
  public void onConfirm(String password, String key, boolean status) {
    activity.inputDialog.dismissDialog();
    // Stored before showPasswordDialog so the index is already set when the password step begins.
    activity.selectedIndex = position;
    activity.showPasswordDialog();
  }

  @Override
  public void cancel() {
    
  }
}
