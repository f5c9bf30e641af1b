package com.lorvolia.quicktouch.ui.fragment;

import com.scwang.smart.refresh.layout.c.e_2;

/**
 * Load-more listener of the desk order list; it fetches the next page.
 */
class DeskOrderLoadMoreListener implements e_2 {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderLoadMoreListener(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void b(com.scwang.smart.refresh.layout.a.f_2 refresh) {
        deskOrderFragment.onLoadMore();
    }
}
