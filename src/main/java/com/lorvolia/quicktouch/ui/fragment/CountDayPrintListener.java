/*
 * Debounced click handler that forwards a tap to the fragment's print(), so a quick double tap
 * starts one print request, not two.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountDayPrintListener extends DebouncingOnClickListener {
  final CountDayDataFragment_ViewBinding binding;

  final CountDayDataFragment fragment;

  CountDayPrintListener(CountDayDataFragment_ViewBinding binding, CountDayDataFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.print();
  }
}
