/*
 * Sends a debounced click on its view to AlipayCenterActivity.logistics.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayCenterLogisticsClick extends DebouncingOnClickListener {
  final AlipayCenterActivity_ViewBinding binding;
  final AlipayCenterActivity activity;

  AlipayCenterLogisticsClick(AlipayCenterActivity_ViewBinding binding, AlipayCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // logistics again.
    activity.logistics();
  }
}
