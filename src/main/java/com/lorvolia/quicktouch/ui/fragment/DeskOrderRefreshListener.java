/*
 * Refresh listener that sends each pull-to-refresh from the smart refresh layout to
 * DeskOrderFragment.refresh.
 */
package com.lorvolia.quicktouch.ui.fragment;

class DeskOrderRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderRefreshListener(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        deskOrderFragment.refresh();
    }
}
