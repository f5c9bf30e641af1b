package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long-press handler that passes the position to the owning view's listener. Returning true
 * consumes the event, so no item click fires after the long press.
 */
class MyRefreshListLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyRefreshListView view;

    MyRefreshListLongClickListener(final MyRefreshListView view) {
        this.view = view;
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.view.listener.onItemLongClick(position);
        return true;
    }
}
