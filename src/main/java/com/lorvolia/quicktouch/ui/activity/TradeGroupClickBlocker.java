/*
 * Consumes every group click on TradeActivity's expandable list.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class TradeGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
  final TradeActivity activity;

  TradeGroupClickBlocker(TradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
    // Returning true marks the click as handled, so tapping a group header does not expand or
    // collapse it.
    return true;
  }
}
