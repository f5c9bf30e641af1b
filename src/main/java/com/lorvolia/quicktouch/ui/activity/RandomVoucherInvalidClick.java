/*
 * Sends a debounced click on its view to RandomVoucherActivity.shixiao.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RandomVoucherInvalidClick extends DebouncingOnClickListener {
  final RandomVoucherActivity_ViewBinding binding;
  final RandomVoucherActivity activity;

  RandomVoucherInvalidClick(RandomVoucherActivity_ViewBinding binding, RandomVoucherActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // shixiao again.
    activity.shixiao();
  }
}
