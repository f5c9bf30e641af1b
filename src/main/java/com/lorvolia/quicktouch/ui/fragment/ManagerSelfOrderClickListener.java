/*
 * Debounced click handler that calls selfOrder on ManagerFragment; ButterKnife's base class skips
 * taps made before clicks are re-enabled after the previous one.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerSelfOrderClickListener extends DebouncingOnClickListener {

    final ManagerFragment_ViewBinding managerBinding;
    final ManagerFragment managerFragment;

    ManagerSelfOrderClickListener(ManagerFragment_ViewBinding managerBinding, ManagerFragment managerFragment) {
        this.managerBinding = managerBinding;
        this.managerFragment = managerFragment;
    }

    @Override
    public void doClick(View view) {
        managerFragment.selfOrder();
    }
}
