/*
 * Debounced click handler that calls vip on ManagerFragment; ButterKnife's debouncing base class
 * drops repeat taps until clicks are re-enabled on the main thread.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerVipClickListener extends DebouncingOnClickListener {

    final ManagerFragment_ViewBinding managerBinding;
    final ManagerFragment managerFragment;

    ManagerVipClickListener(ManagerFragment_ViewBinding managerBinding, ManagerFragment managerFragment) {
        this.managerBinding = managerBinding;
        this.managerFragment = managerFragment;
    }

    @Override
    public void doClick(View view) {
        managerFragment.vip();
    }
}
