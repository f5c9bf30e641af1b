/*
 * Handles a click by calling out() on the crash activity; the ButterKnife debouncing base filters
 * rapid repeat clicks before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CrashOutClickListener extends DebouncingOnClickListener {
  final CrashActivity_ViewBinding binding;

  final CrashActivity activity;

  CrashOutClickListener(CrashActivity_ViewBinding binding, CrashActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.out();
  }
}
