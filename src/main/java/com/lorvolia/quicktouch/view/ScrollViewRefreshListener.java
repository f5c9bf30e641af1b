/*
 * Pull-to-refresh callback for MyRefreshSCrollView: a does nothing, and b forwards to the scroll
 * view's RefreshListener.
 */
package com.lorvolia.quicktouch.view;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ScrollViewRefreshListener implements PullToRefreshBase.e_2<ScrollView> {

    final MyRefreshSCrollView scrollView;

    ScrollViewRefreshListener(MyRefreshSCrollView scrollView) {
        this.scrollView=scrollView;
    }

    @Override
    public void a(PullToRefreshBase<ScrollView> refreshView) {

    }

    @Override
    public void b(PullToRefreshBase<ScrollView> refreshView) {
        // Throws NullPointerException if setListener was never called on the scroll view.
        scrollView.listener.refresh();
    }
}
