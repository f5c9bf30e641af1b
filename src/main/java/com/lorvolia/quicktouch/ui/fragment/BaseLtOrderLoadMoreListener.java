/*
 * Passes SmartRefreshLayout's load-more event to BaseLtOrderFragment.loadMore; the RefreshLayout
 * argument is not used here.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class BaseLtOrderLoadMoreListener implements OnLoadMoreListener {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderLoadMoreListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.loadMore();
    }
}
