/*
 * Plain, non-debounced click listener that calls RankMonthFragment's refresh() on every click.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class RankMonthRefreshListener implements View.OnClickListener {
  final RankMonthFragment fragment;

  RankMonthRefreshListener(RankMonthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refresh();
  }
}
