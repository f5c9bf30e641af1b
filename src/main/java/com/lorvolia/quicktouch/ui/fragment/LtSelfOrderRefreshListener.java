package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Adapter that runs the fragment's refresh() when the refresh layout calls onRefresh(...).
 */
class LtSelfOrderRefreshListener implements OnRefreshListener {
  final LtSelfOrderFragment fragment;

  LtSelfOrderRefreshListener(LtSelfOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.refresh();
  }
}
