/*
 * Debounced click handler built with CountYearFragment's view binding and the fragment; each
 * accepted tap calls setChooseYear, and ButterKnife's base class ignores taps that arrive before
 * clicks are re-enabled on the main thread.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountYearChooseYearClickListener extends DebouncingOnClickListener {

    final CountYearFragment_ViewBinding countYearBinding;
    final CountYearFragment countYearFragment;

    CountYearChooseYearClickListener(CountYearFragment_ViewBinding countYearBinding, CountYearFragment countYearFragment) {
        this.countYearBinding = countYearBinding;
        this.countYearFragment = countYearFragment;
    }

    @Override
    public void doClick(View view) {
        countYearFragment.setChooseYear();
    }
}
