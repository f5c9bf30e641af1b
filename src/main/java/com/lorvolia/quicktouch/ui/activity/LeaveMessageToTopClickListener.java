/*
 * Plain, non-debounced click listener that scrolls the activity's message list back to the top.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class LeaveMessageToTopClickListener implements View.OnClickListener {
    final LeaveMessageActivity activity;

    LeaveMessageToTopClickListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listView.scrollToTop();
    }
}
