/*
 * Confirming the delete dialog removes the account at a fixed list position, first from the
 * database and then from the on-screen list.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class SwitchAccountConfirmListener implements ConfirmDialogListener {
  final SwitchLoginAccountActivity activity;
  final int position;

  SwitchAccountConfirmListener(SwitchLoginAccountActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm(String p1, String p2, boolean p3) {
    // The account id is read from the list before the entry is removed, so the database delete
    // must come first.
    activity.deleteDialog.dismissDialog();
    OrderDbManager.getInstance().deleteAccount(activity.accounts.get(position).getId());
    activity.accounts.remove(position);
    activity.accountAdapter.notifyDataSetChanged();
  }

  @Override
  public void cancel() {

  }
}
