/*
 * Debounced click handler that calls lsh on DeskOrderFragment; it is built with the fragment's
 * view binding, and repeat taps made before the main thread re-enables clicks are ignored.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeskOrderLshClickListener extends DebouncingOnClickListener {

    final DeskOrderFragment_ViewBinding deskOrderBinding;
    final DeskOrderFragment deskOrderFragment;

    DeskOrderLshClickListener(DeskOrderFragment_ViewBinding deskOrderBinding, DeskOrderFragment deskOrderFragment) {
        this.deskOrderBinding = deskOrderBinding;
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void doClick(View view) {
        deskOrderFragment.lsh();
    }
}
