/*
 * Debounced click handler that calls lsh on RefoundOrderFragment; it is created with that
 * fragment's view binding, and ButterKnife's base class ignores taps that come before clicks are
 * re-enabled on the main thread.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefoundOrderLshClickListener extends DebouncingOnClickListener {

    final RefoundOrderFragment_ViewBinding refoundOrderBinding;
    final RefoundOrderFragment refoundOrderFragment;

    RefoundOrderLshClickListener(RefoundOrderFragment_ViewBinding refoundOrderBinding, RefoundOrderFragment refoundOrderFragment) {
        this.refoundOrderBinding = refoundOrderBinding;
        this.refoundOrderFragment = refoundOrderFragment;
    }

    @Override
    public void doClick(View view) {
        refoundOrderFragment.lsh();
    }
}
