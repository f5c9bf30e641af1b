package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RefreshListener;

/**
 * Pull-to-refresh callback from the refresh layout that reloads the order fragment (the unpushed
 * orders or the self-delivery orders).
 */
class OrderRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    OrderRefreshListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    OrderRefreshListener(LtSelfSendOrderFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.refresh();
    }
    final RefreshListener fragment;
}
