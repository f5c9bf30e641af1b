/*
 * Scrolls RechargeActivity's list back to its first row by selecting position 0 on the view that
 * getRefreshableView returns.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class RechargeScrollToTopClick implements View.OnClickListener {
  final RechargeActivity activity;

  RechargeScrollToTopClick(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.listview.getRefreshableView().setSelection(0);
  }
}
