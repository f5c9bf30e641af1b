/*
 * Connects a refresh layout's load-more gesture to LtSelfOrderFragment, so the gesture calls the
 * fragment's loadMore; the RefreshLayout argument is not read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LtSelfOrderLoadMoreListener implements OnLoadMoreListener {
    final LtSelfOrderFragment fragment;

    LtSelfOrderLoadMoreListener(LtSelfOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadMore();
    }
}
