package com.lorvolia.quicktouch.ui.activity;

/**
 * TakeOutOrderActivity 定时刷新订单Runnable
 */
class TakeOutOrderRefreshRunnable implements Runnable {
    private final TakeOutOrderActivity activity;

    TakeOutOrderRefreshRunnable(TakeOutOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is skipped unless refreshing was set, and once the screen is destroyed.
        if (activity.refreshing && !activity.isDestroyed()) {
            // Reloads from the start, with arguments 0 and 1.
            activity.loadOrdersAt(0, 1);
        }
    }
}
