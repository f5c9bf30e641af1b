/*
 * Debounced click handler that calls reGet on TodayTimeOutOrderFragment; it shares the same
 * fragment and binding pair as that fragment's lsh handler, and ButterKnife's base class drops
 * taps that land before clicks are re-enabled.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayTimeOutOrderReGetClickListener extends DebouncingOnClickListener {

    final TodayTimeOutOrderFragment_ViewBinding todayTimeOutOrderBinding;
    final TodayTimeOutOrderFragment todayTimeOutOrderFragment;

    TodayTimeOutOrderReGetClickListener(TodayTimeOutOrderFragment_ViewBinding todayTimeOutOrderBinding, TodayTimeOutOrderFragment todayTimeOutOrderFragment) {
        this.todayTimeOutOrderBinding = todayTimeOutOrderBinding;
        this.todayTimeOutOrderFragment = todayTimeOutOrderFragment;
    }

    @Override
    public void doClick(View view) {
        todayTimeOutOrderFragment.reGet();
    }
}
