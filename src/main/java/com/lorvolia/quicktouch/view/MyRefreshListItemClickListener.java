package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards item clicks to the owning view's listener with only the position; the clicked view and
 * the row id are dropped.
 */
class MyRefreshListItemClickListener implements AdapterView.OnItemClickListener {
    final MyRefreshListView view;

    MyRefreshListItemClickListener(final MyRefreshListView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.view.listener.onItemClick(position);
    }
}
