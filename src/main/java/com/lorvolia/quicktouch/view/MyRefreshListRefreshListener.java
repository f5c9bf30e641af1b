package com.lorvolia.quicktouch.view;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Bridges pull-to-refresh callbacks to the owning view's listener: b triggers refresh and a
 * triggers loadMore. The refresh view argument is not used.
 */
class MyRefreshListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyRefreshListView view;

    MyRefreshListRefreshListener(final MyRefreshListView view) {
        this.view = view;
    }

    @Override
    public void b(final PullToRefreshBase<ListView> refreshView) {
        this.view.listener.refresh();
    }

    @Override
    public void a(final PullToRefreshBase<ListView> refreshView) {
        this.view.listener.loadMore();
    }
}
