/*
 * Passes the list's item clicks to its listener field using only the position; the clicked view
 * and row id are dropped.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MyRefreshExpandableListView list;

    ItemClickListener(MyRefreshExpandableListView list) {
        this.list = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.list.listener.onItemClick(position);
    }
}
