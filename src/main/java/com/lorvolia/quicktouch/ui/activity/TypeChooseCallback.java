/*
 * When the confirm dialog is accepted, closes TypeChooseActivity's input dialog and passes the
 * stored row position to setTypesStatus; cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class TypeChooseCallback implements ConfirmDialogListener{
final TypeChooseActivity activity;
final int position;

  TypeChooseCallback(TypeChooseActivity activity, int position) {
    this.activity = activity;
    this.position=position;
  }

  @Override
  public void onConfirm(String password, String key, boolean status) {
    activity.inputDialog.dismissDialog();
                                    // Runs after dismissal, using the position captured when this
                                    // callback was created.
                                    activity.setTypesStatus(position);
  }

  @Override
  public void cancel() {
    
  }
}
