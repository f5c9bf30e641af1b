/*
 * Opens the month picker of the given RankMonthFragment whenever the view it is attached to is
 * clicked.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class RankMonthClickListener implements View.OnClickListener {
  final RankMonthFragment fragment;

  RankMonthClickListener(RankMonthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showMonthPicker();
  }
}
