/*
 * Sends a debounced click on its view to SelfOrderActivity.setPass1.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfOrderPass1Click extends DebouncingOnClickListener {
  final SelfOrderActivity_ViewBinding binding;
  final SelfOrderActivity activity;

  SelfOrderPass1Click(SelfOrderActivity_ViewBinding binding, SelfOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // setPass1 again.
    activity.setPass1();
  }
}
