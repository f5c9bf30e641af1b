package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.c.e_2;

class LtSelfOrderLoadMoreListener implements e_2 {
    final LtSelfOrderFragment fragment;

    LtSelfOrderLoadMoreListener(LtSelfOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        // Every load-more event from the layout goes to the fragment.
        fragment.onLoadMore();
    }
}
