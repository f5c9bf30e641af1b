/*
 * Group-click handler that returns true for every click. This marks the event as handled, so
 * ExpandableListView skips its default expand or collapse of the group.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
    final MyRefreshExpandableListView list;

    GroupClickConsumer(MyRefreshExpandableListView list) {
        this.list = list;
    }

    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
