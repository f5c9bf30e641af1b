/*
 * Debounced click handler that forwards a tap to the fragment's exportData();
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountDayExportListener extends DebouncingOnClickListener {
  final CountDayDataFragment_ViewBinding binding;

  final CountDayDataFragment fragment;

  CountDayExportListener(CountDayDataFragment_ViewBinding binding, CountDayDataFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.exportData();
  }
}
