package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.c.e_2;

/**
 * Passes the refresh layout's load-more event to the order fragment.
 */
class LoadMoreListener implements e_2{
    LoadMoreListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    @Override
    public void b(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        fragment.loadMore();
    }
    final LtNoPushOrderFragment fragment;
}
