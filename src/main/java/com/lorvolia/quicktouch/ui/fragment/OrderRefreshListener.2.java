package com.lorvolia.quicktouch.ui.fragment;

/**
 * Runs on a pull-to-refresh and reloads the order list.
 */
class OrderRefreshListener implements com.scwang.smart.refresh.layout.c.g_2 {
    final LtSelfSendOrderFragment fragment;
    OrderRefreshListener(LtSelfSendOrderFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void a(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        fragment.refresh();
    }
}
