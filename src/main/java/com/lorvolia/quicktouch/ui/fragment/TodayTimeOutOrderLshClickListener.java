/*
 * Debounced click handler that calls lsh on TodayTimeOutOrderFragment; it is built with that
 * fragment's view binding and the fragment, and ButterKnife's base class ignores taps made before
 * clicks are re-enabled after the previous tap.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayTimeOutOrderLshClickListener extends DebouncingOnClickListener {

    final TodayTimeOutOrderFragment_ViewBinding todayTimeOutOrderBinding;
    final TodayTimeOutOrderFragment todayTimeOutOrderFragment;

    TodayTimeOutOrderLshClickListener(TodayTimeOutOrderFragment_ViewBinding todayTimeOutOrderBinding, TodayTimeOutOrderFragment todayTimeOutOrderFragment) {
        this.todayTimeOutOrderBinding = todayTimeOutOrderBinding;
        this.todayTimeOutOrderFragment = todayTimeOutOrderFragment;
    }

    @Override
    public void doClick(View view) {
        todayTimeOutOrderFragment.lsh();
    }
}
