package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.c.e_2;

/**
 * Runs on a pull-up and loads the next page of orders.
 */
class OrderLoadMoreListener implements e_2 {
    final LtSelfSendOrderFragment fragment;
    OrderLoadMoreListener(LtSelfSendOrderFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void b(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        fragment.loadMore();
    }

}
