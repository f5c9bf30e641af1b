/*
 * Passes long presses on list items to the list's listener by position. It returns true, which
 * consumes the event so no regular item click follows.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyRefreshExpandableListView list;

    ItemLongClickListener(MyRefreshExpandableListView list) {
        this.list = list;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.list.listener.onItemLongClick(position);
        return true;
    }
}
