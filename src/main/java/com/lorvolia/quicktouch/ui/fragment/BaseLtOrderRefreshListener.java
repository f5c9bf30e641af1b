/*
 * Passes SmartRefreshLayout pull-to-refresh events to BaseLtOrderFragment.refresh and ignores the
 * layout argument.
 */
package com.lorvolia.quicktouch.ui.fragment;

class BaseLtOrderRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderRefreshListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.refresh();
    }
}
