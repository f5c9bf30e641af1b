/*
 * Debounced Butter Knife click listener that forwards each click that gets through to
 * LtNoPushOrderFragment.logisticsTvClick, without looking at the clicked view.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogisticsClickListener extends DebouncingOnClickListener {
  final LtNoPushOrderFragment_ViewBinding binding;
  final LtNoPushOrderFragment fragment;

  LogisticsClickListener(LtNoPushOrderFragment_ViewBinding binding,
                         LtNoPushOrderFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.logisticsTvClick();
  }
}
