/*
 * Scroll listener for MyRefreshExpandableListView. It pauses Glide image requests while the list
 * moves and resumes them when it stops. After each scroll it records the visible position range on
 * the owning view.
 */
package com.lorvolia.quicktouch.view;

import android.widget.AbsListView;

class MyRefreshExpandableListScrollListener implements AbsListView.OnScrollListener {
    final MyRefreshExpandableListView view;

    MyRefreshExpandableListScrollListener(final MyRefreshExpandableListView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // State 0 is AbsListView's idle state, so both touch scrolling and flinging pause the
        // requests.
        if (scrollState == 0) {
            com.bumptech.glide.Glide.with(this.view.getContext()).resumeRequests();
            return;
        }
        com.bumptech.glide.Glide.with(this.view.getContext()).pauseRequests();
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        final MyRefreshExpandableListView mListener = this.view;
        // The first position is stored one below firstVisibleItem, and the last is clamped to
        // totalItemCount-1. For example, first 3, 5 visible and 7 in total gives 2 and 7, and 7 is
        // clamped to 6.
        mListener.firstVisiblePosition = firstVisibleItem - 1;
        mListener.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
        if (this.view.lastVisiblePosition >= totalItemCount) {
            this.view.lastVisiblePosition = totalItemCount - 1;
        }
    }
}
