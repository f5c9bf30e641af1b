/*
 * Bridges the tab layout's selection callbacks to CountFragment: selecting a tab passes its index
 * to the fragment's highlighter, while reselecting the current tab does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CountTabListener implements OnTabSelectListener {
    final CountFragment fragment;

    CountTabListener(CountFragment countFragment) {
        fragment = countFragment;
    }

    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabSelect(int i) {
        // Forwards the tab index to CountFragment's tab highlighter.
        fragment.highlightTab(i);
    }
}
