/*
 * Debounced click handler that calls lsh on TodayErrorOrderFragment; it is built with the
 * fragment's generated view binding, and ButterKnife's debouncing base class drops repeat taps
 * that arrive before the main thread re-enables clicks.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayErrorOrderLshClickListener extends DebouncingOnClickListener {

    final TodayErrorOrderFragment_ViewBinding todayErrorOrderBinding;
    final TodayErrorOrderFragment todayErrorOrderFragment;

    TodayErrorOrderLshClickListener(TodayErrorOrderFragment_ViewBinding todayErrorOrderBinding, TodayErrorOrderFragment todayErrorOrderFragment) {
        this.todayErrorOrderBinding = todayErrorOrderBinding;
        this.todayErrorOrderFragment = todayErrorOrderFragment;
    }

    @Override
    public void doClick(View view) {
        todayErrorOrderFragment.lsh();
    }
}
