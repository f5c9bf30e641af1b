package com.lorvolia.quicktouch.view;

import android.widget.AbsListView;

/**
 * Tracks the owning list's visible range as it scrolls, and resumes or pauses Glide's
 * requests when the scroll state changes.
 */
class RefreshListScrollListener implements AbsListView.OnScrollListener {

    final MyRefreshListView listView;

    RefreshListScrollListener(MyRefreshListView listView) {
        this.listView=listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is SCROLL_STATE_IDLE, so requests resume once scrolling stops and pause for
        // every other state.
        if (scrollState == 0) {
            com.bumptech.glide.Glide.with(listView.getContext()).resumeRequests();
        } else {
            com.bumptech.glide.Glide.with(listView.getContext()).pauseRequests();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored one lower than the adapter position. For example, firstVisibleItem 5 is stored as
        // 4, and 0 is stored as -1.
        listView.firstVisiblePosition = firstVisibleItem-1;
        listView.lastVisiblePosition = firstVisibleItem + visibleItemCount-1;
        // Caps the value at the last index. For example, first 8 and visible 5 give 12, which is
        // clamped to 9 when the total is 10.
        if(listView.lastVisiblePosition>=totalItemCount){
            listView.lastVisiblePosition = totalItemCount-1;

        }
    }
}
