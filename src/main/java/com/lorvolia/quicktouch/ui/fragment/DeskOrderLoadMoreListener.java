/*
 * Load-more listener for the smart refresh layout that forwards each load-more gesture to
 * DeskOrderFragment.loadMore and does nothing else.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class DeskOrderLoadMoreListener implements OnLoadMoreListener {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderLoadMoreListener(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        deskOrderFragment.loadMore();
    }
}
