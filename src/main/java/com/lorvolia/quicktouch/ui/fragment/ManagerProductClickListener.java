/*
 * Click handler that calls ManagerFragment.product(). Extending ButterKnife's
 * DebouncingOnClickListener means repeat taps arriving before the main thread re-enables clicks
 * are dropped before doClick runs.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerProductClickListener extends DebouncingOnClickListener {
  final ManagerFragment_ViewBinding binding;
  final ManagerFragment fragment;

  ManagerProductClickListener(ManagerFragment_ViewBinding binding, ManagerFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.product();
  }
}
