/*
 * Jumps TradeActivity's list back to its first row by selecting position 0 when the view is
 * tapped.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class TradeScrollToTopClick implements View.OnClickListener {
  final TradeActivity activity;

  TradeScrollToTopClick(TradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.listview.setSelection(0);
  }
}
