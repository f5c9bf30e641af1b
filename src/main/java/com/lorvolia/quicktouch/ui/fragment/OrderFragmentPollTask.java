/*
 * Calls loadNotice on every run, and calls loadBanner only while bannerLoaded is false and
 * darkTheme is false.
 */
package com.lorvolia.quicktouch.ui.fragment;

class OrderFragmentPollTask implements Runnable {
    private final OrderFragment fragment;

    OrderFragmentPollTask(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.loadNotice();
        if (!this.fragment.bannerLoaded && !this.fragment.darkTheme) {
            this.fragment.loadBanner();
        }
    }
}
