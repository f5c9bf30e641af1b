/*
 * Runnable whose only job is to make the given order fragment request its order count each time it
 * runs.
 */
package com.lorvolia.quicktouch.ui.fragment;

class OutOrderRunnable implements Runnable {
    final OutOrderFragment fragment;

    OutOrderRunnable(final OutOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.requestOrderCount();
    }
}
