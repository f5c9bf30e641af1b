/*
 * Debounced click handler, built on ButterKnife's DebouncingOnClickListener, that calls netPrinter
 * on the printer manager activity; the binding it holds is not read in doClick.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterManagerNetClickListener extends DebouncingOnClickListener {
  final PrinterManagerActivity_ViewBinding binding;
  final PrinterManagerActivity activity;

  PrinterManagerNetClickListener(PrinterManagerActivity_ViewBinding binding, PrinterManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.netPrinter();
  }
}
