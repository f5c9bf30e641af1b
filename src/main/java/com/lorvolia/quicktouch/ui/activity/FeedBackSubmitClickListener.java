/*
 * Click handler that forwards a submit tap to FeedBackActivity.submitContent; because it extends
 * the debouncing listener, rapid repeat taps are filtered out before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitClickListener extends DebouncingOnClickListener {

  final FeedBackActivity_ViewBinding binding;

  final FeedBackActivity activity;

  FeedBackSubmitClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitContent();
  }
}
