/*
 * FlycoTabLayout listener that passes the newly selected index to updateTabTextSize. Reselecting
 * the current tab does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderFragmentTabListener implements OnTabSelectListener {
    private final OrderFragment fragment;

    OrderFragmentTabListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselect(int index) {
    }

    @Override
    public void onTabSelect(int index) {
        this.fragment.updateTabTextSize(index);
    }
}
