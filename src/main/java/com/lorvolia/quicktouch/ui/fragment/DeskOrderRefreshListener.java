package com.lorvolia.quicktouch.ui.fragment;

/**
 * Pull-to-refresh listener of the desk order list; it reloads through refresh.
 */
class DeskOrderRefreshListener implements com.scwang.smart.refresh.layout.c.g_2 {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderRefreshListener(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void a(com.scwang.smart.refresh.layout.a.f_2 refresh) {
        deskOrderFragment.refresh();
    }
}
