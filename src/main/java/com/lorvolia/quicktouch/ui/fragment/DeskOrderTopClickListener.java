/*
 * Debounced click handler that calls top on DeskOrderFragment; ButterKnife's debouncing base class
 * ignores taps that come before clicks are re-enabled after the previous tap.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeskOrderTopClickListener extends DebouncingOnClickListener {

    final DeskOrderFragment_ViewBinding deskOrderBinding;
    final DeskOrderFragment deskOrderFragment;

    DeskOrderTopClickListener(DeskOrderFragment_ViewBinding deskOrderBinding, DeskOrderFragment deskOrderFragment) {
        this.deskOrderBinding = deskOrderBinding;
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void doClick(View view) {
        deskOrderFragment.top();
    }
}
