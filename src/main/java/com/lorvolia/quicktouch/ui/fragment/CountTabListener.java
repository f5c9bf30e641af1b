package com.lorvolia.quicktouch.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CountTabListener implements OnTabSelectListener {
    final CountFragment fragment;

    CountTabListener(CountFragment countFragment) {
        fragment = countFragment;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
        // Forwards the tab index to CountFragment's non-public handler.
        CountFragment.access$1100(fragment, i);
    }
}
