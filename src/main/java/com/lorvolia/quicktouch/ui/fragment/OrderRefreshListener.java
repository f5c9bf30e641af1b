package com.lorvolia.quicktouch.ui.fragment;

/**
 * Pull-to-refresh callback from the refresh layout that reloads the order fragment.
 */
class OrderRefreshListener implements com.scwang.smart.refresh.layout.c.g_2{
    OrderRefreshListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    @Override
    public void a(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        fragment.refresh();
    }
    final LtNoPushOrderFragment fragment;
}
