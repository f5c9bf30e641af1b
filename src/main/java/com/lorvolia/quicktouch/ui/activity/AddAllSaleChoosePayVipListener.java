/*
 * Relays check-state changes of a payment option button to AddAllSaleActivity.choosePay, passing
 * the button and its new state.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

class AddAllSaleChoosePayVipListener implements CompoundButton.OnCheckedChangeListener {
  final AddAllSaleActivity_ViewBinding binding;
  final AddAllSaleActivity activity;

  AddAllSaleChoosePayVipListener(AddAllSaleActivity_ViewBinding binding, AddAllSaleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Runs on both checking and unchecking, so choosePay also receives false.
    activity.choosePay(buttonView,isChecked);
  }
}
