/*
 * Click handler that returns the print error list to its first row by selecting position 0 of the
 * list inside the refreshable view.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class ListScrollToTopListener implements View.OnClickListener {
    final PrintErrorActivity activity;

    ListScrollToTopListener(PrintErrorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listView.getRefreshableView().setSelection(0);
    }
}
