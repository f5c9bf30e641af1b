/*
 * Checks the password typed into PrintActivity's input dialog and calls deletePrint only when it
 * matches.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.Calendar;

class PrintPasswordCallback implements ConfirmDialogListener {
  final PrintActivity activity;

  PrintPasswordCallback(PrintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String password, String key, boolean status) {
    if (!password.equals("ylkj." + Calendar.getInstance().get(Calendar.YEAR))) {
      // On a mismatch the dialog stays open with an error toast, so the user can retry.
      ToastUtils.showToast(activity, "密码错误！");
      return;
    }
    // Dismissed before deletePrint runs.
    activity.inputDialog.dismissDialog();
    activity.deletePrint();
  }

  @Override
  public void cancel() {

  }
}
