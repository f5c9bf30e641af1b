/*
 * Debounced click handler that calls takeFood on ManagerFragment; taps that arrive before
 * ButterKnife re-enables clicks on the main thread are ignored.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerTakeFoodClickListener extends DebouncingOnClickListener {

    final ManagerFragment_ViewBinding managerBinding;
    final ManagerFragment managerFragment;

    ManagerTakeFoodClickListener(ManagerFragment_ViewBinding managerBinding, ManagerFragment managerFragment) {
        this.managerBinding = managerBinding;
        this.managerFragment = managerFragment;
    }

    @Override
    public void doClick(View view) {
        managerFragment.takeFood();
    }
}
