/*
 * Click handler bound to one ShowChooseAdapter row: a click passes the position fixed at
 * construction to the adapter listener's onDelete.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

class ChooseClickListener implements View.OnClickListener {
    final ShowChooseAdapter adapter;
    private final int position;

    @Override
    public void onClick(View v) {
        adapter.listener.onDelete(position);
    }

    ChooseClickListener(final ShowChooseAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
