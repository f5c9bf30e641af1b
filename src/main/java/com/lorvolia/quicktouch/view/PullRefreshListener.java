/*
 * Connects the pull-to-refresh library's two refresh callbacks to the list's listener: a triggers
 * loadMore and b triggers refresh. The refresh view argument is unused.
 */
package com.lorvolia.quicktouch.view;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ExpandableListView> {
    final MyRefreshExpandableListView list;

    PullRefreshListener(MyRefreshExpandableListView list) {
        this.list = list;
    }

    public void a(PullToRefreshBase<ExpandableListView> refreshView) {
        this.list.listener.loadMore();
    }

    public void b(PullToRefreshBase<ExpandableListView> refreshView) {
        this.list.listener.refresh();
    }
}
