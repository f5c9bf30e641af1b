/*
 * Debounced click handler that calls printer on ManagerFragment; repeat taps arriving before the
 * main thread re-enables clicks are dropped by ButterKnife's base class.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerPrinterClickListener extends DebouncingOnClickListener {

    final ManagerFragment_ViewBinding managerBinding;
    final ManagerFragment managerFragment;

    ManagerPrinterClickListener(ManagerFragment_ViewBinding managerBinding, ManagerFragment managerFragment) {
        this.managerBinding = managerBinding;
        this.managerFragment = managerFragment;
    }

    @Override
    public void doClick(View view) {
        managerFragment.printer();
    }
}
