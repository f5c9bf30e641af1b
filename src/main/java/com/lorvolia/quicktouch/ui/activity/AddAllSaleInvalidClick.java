/*
 * Sends a debounced click on its view to AddAllSaleActivity.invalid.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAllSaleInvalidClick extends DebouncingOnClickListener {
  final AddAllSaleActivity_ViewBinding binding;
  final AddAllSaleActivity activity;

  AddAllSaleInvalidClick(AddAllSaleActivity_ViewBinding binding, AddAllSaleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // invalid again.
    activity.invalid();
  }
}
