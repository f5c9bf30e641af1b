/*
 * Debounced click handler that ApplyLaotieActivity_ViewBinding attaches to the apply button; each
 * accepted click runs ApplyLaotieActivity.apply().
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final ApplyLaotieActivity_ViewBinding binding;
  final ApplyLaotieActivity activity;

  ApplyClickListener(ApplyLaotieActivity_ViewBinding binding, ApplyLaotieActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.apply();
  }
}
