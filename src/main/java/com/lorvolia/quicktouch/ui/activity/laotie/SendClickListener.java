/*
 * Debounced click handler that ApplyLaotieActivity_ViewBinding attaches to the getcode button;
 * each accepted click runs ApplyLaotieActivity.send().
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
  final ApplyLaotieActivity_ViewBinding binding;
  final ApplyLaotieActivity activity;

  SendClickListener(ApplyLaotieActivity_ViewBinding binding, ApplyLaotieActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.send();
  }
}
