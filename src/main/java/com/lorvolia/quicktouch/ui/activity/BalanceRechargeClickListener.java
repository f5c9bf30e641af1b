/*
 * Debounced click handler built from the balance screen's binding and activity. Each tap it
 * accepts goes to the activity's recharge method, and rapid repeat taps are dropped before doClick
 * runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceRechargeClickListener extends DebouncingOnClickListener {
    final BalanceActivity_ViewBinding binding;
    final BalanceActivity activity;

    BalanceRechargeClickListener(BalanceActivity_ViewBinding balanceActivity_ViewBinding, BalanceActivity balanceActivity) {
        binding = balanceActivity_ViewBinding;
        activity = balanceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.recharge();
    }
}
