package com.lorvolia.quicktouch.ui.fragment;

/**
 * Forwards a pull-to-refresh from the refresh layout to the owning fragment, which does the reload
 * itself.
 */
class BaseLtOrderRefreshListener implements com.scwang.smart.refresh.layout.c.g_2 {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderRefreshListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
        this.fragment.refresh();
    }
}
