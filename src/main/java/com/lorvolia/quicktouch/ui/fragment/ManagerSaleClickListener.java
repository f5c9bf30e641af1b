/*
 * Click handler that calls ManagerFragment.sale(). The ButterKnife DebouncingOnClickListener base
 * drops repeat taps that arrive before clicks are re-enabled on the main thread.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerSaleClickListener extends DebouncingOnClickListener {
  final ManagerFragment_ViewBinding binding;
  final ManagerFragment fragment;

  ManagerSaleClickListener(ManagerFragment_ViewBinding binding, ManagerFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sale();
  }
}
