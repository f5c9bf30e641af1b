/*
 * Polling task for the desk order list: when pollPending is set it logs, marks loadType as refresh
 * and calls loadOrdersAt(0, 1); when it is not set, a run does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.util.Log;

class DeskOrderAutoRefreshRunnable implements Runnable {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderAutoRefreshRunnable(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void run() {
        if (deskOrderFragment.pollPending) {
            Log.i("order", "获取最新订单");
            deskOrderFragment.loadType = "refresh";
            deskOrderFragment.loadOrdersAt(0, 1);
        }
    }
}
