/*
 * Item-click handler that forwards a row to the adapter's fragment, but only if one is set.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class TodayOrderItemClickListener implements AdapterView.OnItemClickListener {
    final TodayNoPayOrderAdapter adapter;
    private final int position;

    @Override
    public void onItemClick(AdapterView parent, View view, int i, long l) {
        if (adapter.fragment != null) {
            // This passes the position given at construction plus one, not the clicked index i;
            // position 0 reaches the fragment as 1.
            adapter.fragment.onItemClick(position + 1);
        }
    }

    TodayOrderItemClickListener(final TodayNoPayOrderAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
