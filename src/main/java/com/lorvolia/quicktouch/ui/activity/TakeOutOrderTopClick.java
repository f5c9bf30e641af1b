/*
 * Sends a debounced click on its view to TakeOutOrderActivity.top.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeOutOrderTopClick extends DebouncingOnClickListener {
  final TakeOutOrderActivity_ViewBinding binding;
  final TakeOutOrderActivity activity;

  TakeOutOrderTopClick(TakeOutOrderActivity_ViewBinding binding, TakeOutOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // top again.
    activity.top();
  }
}
