/*
 * Debounced click handler that calls the fragment's autoSend() on a tap; DebouncingOnClickListener
 * drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LtNoPushAutoSendListener extends DebouncingOnClickListener {
  final LtNoPushOrderFragment_ViewBinding binding;

  final LtNoPushOrderFragment fragment;

  LtNoPushAutoSendListener(LtNoPushOrderFragment_ViewBinding binding,
      LtNoPushOrderFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.autoSend();
  }
}
