/*
 * Forwards the refresh layout's load-more event to LtSelfSendOrderFragment.loadMore(); the
 * RefreshLayout argument is not passed on.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrderLoadMoreListener implements OnLoadMoreListener {
    final LtSelfSendOrderFragment fragment;
    OrderLoadMoreListener(LtSelfSendOrderFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadMore();
    }

}
