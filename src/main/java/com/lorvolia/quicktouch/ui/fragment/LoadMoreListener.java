/*
 * Passes the refresh layout's load-more event to LtNoPushOrderFragment.loadMore and ignores the
 * RefreshLayout argument.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    LoadMoreListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadMore();
    }
    final LtNoPushOrderFragment fragment;
}
