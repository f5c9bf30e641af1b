/*
 * Debounced click handler that calls exportData on CountYearFragment; ButterKnife's debouncing
 * base class drops repeat taps that land before the main thread re-enables clicks after the
 * previous tap.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountYearExportClickListener extends DebouncingOnClickListener {

    final CountYearFragment_ViewBinding countYearBinding;
    final CountYearFragment countYearFragment;

    CountYearExportClickListener(CountYearFragment_ViewBinding countYearBinding, CountYearFragment countYearFragment) {
        this.countYearBinding = countYearBinding;
        this.countYearFragment = countYearFragment;
    }

    @Override
    public void doClick(View view) {
        countYearFragment.exportData();
    }
}
