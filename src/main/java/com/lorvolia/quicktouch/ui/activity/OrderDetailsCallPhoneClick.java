/*
 * Sends a debounced click on its view to OrderDetailsActivity.callUserPhone.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsCallPhoneClick extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;
  final OrderDetailsActivity activity;

  OrderDetailsCallPhoneClick(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // callUserPhone again.
    activity.callUserPhone();
  }
}
