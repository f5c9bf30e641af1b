package com.lorvolia.quicktouch.ui.fragment;

import com.flyco.tablayout.a.b_2;

/**
 * Tab reselect does nothing; only a tab select resizes the tab text.
 */
class OrderFragmentTabListener implements b_2 {
    private final OrderFragment fragment;

    OrderFragmentTabListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int index) {
    }

    @Override
    public void b(int index) {
        this.fragment.updateTabTextSize(index);
    }
}
