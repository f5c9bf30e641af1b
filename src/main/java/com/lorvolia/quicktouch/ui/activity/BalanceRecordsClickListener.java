/*
 * Turns a click on the balance screen into a call to BalanceActivity.records(). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs, and the
 * stored binding is never read here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceRecordsClickListener extends DebouncingOnClickListener {
    final BalanceActivity_ViewBinding binding;
    final BalanceActivity activity;

    BalanceRecordsClickListener(BalanceActivity_ViewBinding balanceActivity_ViewBinding, BalanceActivity balanceActivity) {
        this.binding = balanceActivity_ViewBinding;
        this.activity = balanceActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.records();
    }
}
