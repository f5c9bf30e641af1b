/*
 * Click handler bound to a CustomInputDialog view that passes each click on to the dialog's
 * setConfirm. The ButterKnife debouncing base filters out rapid repeat clicks before doClick runs.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final CustomInputDialog_ViewBinding binding;

  final CustomInputDialog dialog;

  ConfirmClickListener(CustomInputDialog_ViewBinding binding, CustomInputDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  public void doClick(View view) {
    this.dialog.setConfirm();
  }
}
