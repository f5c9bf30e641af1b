/*
 * On a long press of an account row, asks SwitchLoginAccountActivity to show its delete dialog for
 * that row's position.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SwitchAccountLongClickListener implements AdapterView.OnItemLongClickListener {
    final SwitchLoginAccountActivity activity;

    SwitchAccountLongClickListener(SwitchLoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        activity.showDeleteDialog(position);
        // Returning true marks the long press as handled, so no ordinary item click follows it.
        return true;
    }

}
