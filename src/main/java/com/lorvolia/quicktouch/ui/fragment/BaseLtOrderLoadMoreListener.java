package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.c.e_2;

/**
 * Forwards a load-more event from the refresh layout to the owning fragment.
 */
class BaseLtOrderLoadMoreListener implements e_2 {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderLoadMoreListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        this.fragment.loadMore();
    }
}
