/*
 * Relays check-state changes of a compound button to TradeActivity.onCheckedChangeListener,
 * passing the button and its new state.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

class TradeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final TradeActivity_ViewBinding binding;
  final TradeActivity activity;

  TradeCheckedChangeListener(TradeActivity_ViewBinding binding, TradeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Runs on both checking and unchecking, so the activity also receives false.
    activity.onCheckedChangeListener(buttonView,isChecked);
  }
}
