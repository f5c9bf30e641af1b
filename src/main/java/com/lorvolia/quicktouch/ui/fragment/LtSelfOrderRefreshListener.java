package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.c.g_2;

/**
 * Adapter that runs the fragment's refresh() when the refresh layout calls a(...).
 */
class LtSelfOrderRefreshListener implements g_2 {
  final LtSelfOrderFragment fragment;

  LtSelfOrderRefreshListener(LtSelfOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(f_2 refreshLayout) {
    fragment.refresh();
  }
}
