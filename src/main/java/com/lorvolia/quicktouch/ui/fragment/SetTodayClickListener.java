/*
 * Calls setToday() on the fragment when the bound view is clicked. ButterKnife's debouncing base
 * class drops a click that follows another one before clicks are re-enabled.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetTodayClickListener extends DebouncingOnClickListener {
  final CountDayDataFragment_ViewBinding binding;

  final CountDayDataFragment fragment;

  SetTodayClickListener(CountDayDataFragment_ViewBinding binding, CountDayDataFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setToday();
  }
}
