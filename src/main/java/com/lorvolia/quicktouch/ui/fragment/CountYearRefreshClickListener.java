/*
 * Debounced click handler that calls refresh on CountYearFragment; it is created with the
 * fragment's view binding, and ButterKnife's base class ignores taps made before clicks are
 * re-enabled.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountYearRefreshClickListener extends DebouncingOnClickListener {

    final CountYearFragment_ViewBinding countYearBinding;
    final CountYearFragment countYearFragment;

    CountYearRefreshClickListener(CountYearFragment_ViewBinding countYearBinding, CountYearFragment countYearFragment) {
        this.countYearBinding = countYearBinding;
        this.countYearFragment = countYearFragment;
    }

    @Override
    public void doClick(View view) {
        countYearFragment.refresh();
    }
}
